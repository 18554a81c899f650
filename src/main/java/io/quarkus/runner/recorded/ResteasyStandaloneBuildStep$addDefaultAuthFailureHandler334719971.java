/*
 * Builds the RESTEasy standalone recorder from the quarkus.resteasy.vertx and quarkus.http
 * build-time config mappings, asks it for its default authentication failure handler and publishes
 * that handler in the startup context under "proxykey48" for later tasks to read. deploy names the
 * current build step on the context before it delegates to deploy_0 with an empty argument array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task recorded for the build step ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler.
 */
public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    public ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $running_context, Object[] $running_args) {
        // Each mapping is looked up on the global config cast to SmallRyeConfig, and the cast
        // fails with ClassCastException if the active Config is some other implementation.
        ResteasyVertxConfig resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The HTTP config value stays empty because this task uses the recorder only for its failure
        // handler.
        RuntimeValue httpConfigValue = new RuntimeValue<>();
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(resteasyVertxConfig, httpBuildTimeConfig, httpConfigValue);

        $running_context.putValue("proxykey48", recorder.defaultAuthFailureHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
