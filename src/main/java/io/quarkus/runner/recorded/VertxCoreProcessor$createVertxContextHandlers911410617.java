/*
 * Collects the context handler stored under proxykey40 into a list and has VertxCoreRecorder turn
 * it into one execution context handler. It stores that handler as proxykey70, which
 * ThreadPoolSetup casts to ContextHandler when building the main executor. The recorder's
 * constructor takes the vertx, thread-pool and shutdown mappings, read here from the config as in
 * the other Vert.x steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] out) {
        // Each mapping is looked up by its interface and prefix. A failed SmallRyeConfig cast
        // stops the step before the handler is built.
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // Capacity 1 fits the single handler added next. ArrayList accepts null, so a null at
        // proxykey40 would still be added as an element.
        java.util.ArrayList contextHandlers = new java.util.ArrayList(1);
        contextHandlers.add(context.getValue("proxykey40"));
        // The list is passed raw, which is why deploy_0 suppresses unchecked warnings.
        context.putValue("proxykey70", recorder.executionContextHandler(contextHandlers));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
