/*
 * Hands the BlockingOperationRecorder a one-element list holding the detector object stored under
 * proxykey50; nothing is put back into the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    public BlockingOperationControlBuildStep$blockingOP558072755() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
        // The capacity of 1 matches the single detector added. The value is added just as it was
        // read, so the list holds whatever is under proxykey50, null included.
        List arrayList = new ArrayList(1);
        Object detector = context.getValue("proxykey50");
        arrayList.add(detector);
        blockingOperationRecorder.control(arrayList);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
