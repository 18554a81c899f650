/*
 * Creates the Vert.x setup from three configuration mappings and the executor that ThreadPoolSetup
 * stored under proxykey84. It then publishes the configured result and two suppliers as
 * proxykey95, proxykey96 and proxykey97. The runtime synthetic-bean task wraps these three as
 * proxykey170, proxykey172 and proxykey171, so this task must finish before that one reads them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class VertxCoreProcessor$build216427889 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] out) {
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The same proxykey84 value is cast to ScheduledExecutorService here and to
        // ExecutorService below, so it must implement ScheduledExecutorService for both casts to
        // hold. This wrap call runs before configureVertx.
        recorder.wrapMainExecutorForMutiny((ScheduledExecutorService)context.getValue("proxykey84"));
        // Three new empty lists: no start handlers, stop handlers or verticle factories are
        // supplied at this point.
        java.util.ArrayList startHandlers = new java.util.ArrayList();
        java.util.ArrayList stopHandlers = new java.util.ArrayList();
        java.util.ArrayList verticleFactories = new java.util.ArrayList();
        context.putValue("proxykey95", recorder.configureVertx(io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), startHandlers, stopHandlers, verticleFactories, (ExecutorService)context.getValue("proxykey84")));
        // mainSupplier and bossSupplier are called after configureVertx. Their results end up
        // mapped to the two EventLoopGroup bean entries in the runtime bean task.
        context.putValue("proxykey96", recorder.mainSupplier());
        context.putValue("proxykey97", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
