/*
 * Initializes the ArC container by passing the shutdown context and the value under proxykey30 to
 * ArcRecorder.initContainer, then stores the returned container under proxykey182.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    public ArcProcessor$initializeContainer643029769() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Any Throwable from this block, checked ones included, is rethrown unchanged through
        // rethrow$ rather than wrapped.
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            // Both inputs are read from the startup context, so whatever stores the
            // ShutdownContext key and proxykey30 has to run before this task.
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            RuntimeValue currentContextFactory = (RuntimeValue) context.getValue("proxykey30");
            Object container = arcRecorder.initContainer(shutdownContext, currentContextFactory,
                    false, false);
            context.putValue("proxykey182", container);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the original throwable is thrown
     * as it is; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable arg) throws T {
        throw (T) arg;
    }
}
