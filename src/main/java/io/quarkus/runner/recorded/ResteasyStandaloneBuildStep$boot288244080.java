/*
 * Boots RESTEasy standalone on Vert.x. It builds the recorder from RESTEasy and HTTP config, this
 * time wrapping the runtime HTTP config in a RuntimeValue, then creates a request handler and a
 * failure handler and starts the recorder. Both handlers are built from the same two context
 * values, a Supplier under "proxykey95" and an Executor under "proxykey84", so the tasks that put
 * those keys must run first. The handlers are published under "proxykey204" and "proxykey207".
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task recorded for the build step ResteasyStandaloneBuildStep.boot.
 */
public class ResteasyStandaloneBuildStep$boot288244080 implements StartupTask {

    public ResteasyStandaloneBuildStep$boot288244080() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $running_context, Object[] $running_args) {
        ResteasyVertxConfig resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The runtime and build-time HTTP config are separate mappings bound to the same
        // "quarkus.http" prefix.
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(resteasyVertxConfig, httpBuildTimeConfig, httpConfigValue);

        Object requestSupplier = $running_context.getValue("proxykey95");
        Object requestExecutor = $running_context.getValue("proxykey84");
        // No non-JAX-RS class mappings are passed, and the empty map is immutable, so the recorder
        // cannot add entries to it.
        Map nonJaxRsClassMappings = Collections.emptyMap();
        $running_context.putValue("proxykey204", recorder.vertxRequestHandler((Supplier) requestSupplier, (Executor) requestExecutor, nonJaxRsClassMappings));

        Object failureSupplier = $running_context.getValue("proxykey95");
        Object failureExecutor = $running_context.getValue("proxykey84");
        $running_context.putValue("proxykey207", recorder.vertxFailureHandler((Supplier) failureSupplier, (Executor) failureExecutor, true, true, true));

        // start runs last, after both handlers exist, and receives the shutdown context stored
        // under the ShutdownContext class name.
        recorder.start((ShutdownContext) $running_context.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
