/*
 * Builds the main executor from the quarkus.thread-pool configuration and stores it as proxykey84,
 * where VertxCoreProcessor.build and the runtime synthetic-bean task read it. It needs proxykey54
 * (the thread factory) and proxykey70 (the context handler) already in the context. So it must run
 * after the two Vert.x tasks that put them there.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] out) {
        // The cast assumes the active MicroProfile Config is a SmallRyeConfig; otherwise
        // ClassCastException is thrown before any executor exists.
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfigValue);
        // valueOf("NORMAL") looks up the launch mode by constant name and throws
        // IllegalArgumentException for a name with no matching constant. The two context values
        // are cast to ThreadFactory and ContextHandler, so they must have those types.
        context.putValue("proxykey84", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (ThreadFactory)context.getValue("proxykey54"), (ContextHandler)context.getValue("proxykey70")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
