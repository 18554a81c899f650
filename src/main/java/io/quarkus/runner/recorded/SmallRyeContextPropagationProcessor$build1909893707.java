/*
 * Configures SmallRye context propagation at runtime with the ExecutorService stored under
 * "proxykey84" and the shutdown context, then wraps that same executor in a managed executor
 * published under "proxykey86". The boot task in this document reads "proxykey84" as a plain
 * Executor, so the one value serves both tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Startup task recorded for the build step SmallRyeContextPropagationProcessor.build.
 */
public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1909893707() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $running_context, Object[] $running_args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        recorder.configureRuntime((ExecutorService) $running_context.getValue("proxykey84"), (ShutdownContext) $running_context.getValue("io.quarkus.runtime.ShutdownContext"));
        // initializeManagedExecutor runs after configureRuntime, and both receive the same
        // executor instance from the context.
        $running_context.putValue("proxykey86", recorder.initializeManagedExecutor((ExecutorService) $running_context.getValue("proxykey84")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
