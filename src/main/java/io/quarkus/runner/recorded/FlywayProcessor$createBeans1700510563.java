/*
 * Builds a FlywayRecorder from the quarkus.flyway runtime mapping and stores four values per
 * datasource, for metadata and then objects. The four values, in order, are an active check, a
 * container function, a second active check and a Flyway function. Each value gets its own
 * proxykey, eight in all, and nothing is read from the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Function;

import org.eclipse.microprofile.config.ConfigProvider;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {

    public FlywayProcessor$createBeans1700510563() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig());
        FlywayRuntimeConfig flywayRuntimeConfig = config
                .getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue runtimeValue = new RuntimeValue(flywayRuntimeConfig);
        FlywayRecorder recorder = new FlywayRecorder(runtimeValue);
        // flywayCheckActiveSupplier is called twice per datasource with the same name, giving one
        // object ahead of each function under a separate key.
        Object activeCheck = recorder.flywayCheckActiveSupplier("metadata");
        context.putValue("proxykey112", activeCheck);
        // The container function takes the flags true then false, the same for both datasources.
        Function function = recorder.flywayContainerFunction("metadata", true, false);
        context.putValue("proxykey114", function);
        Object activeCheck0 = recorder.flywayCheckActiveSupplier("metadata");
        context.putValue("proxykey115", activeCheck0);
        // flywayFunction takes only the datasource name, unlike the container function above.
        Function function0 = recorder.flywayFunction("metadata");
        context.putValue("proxykey116", function0);
        Object activeCheck1 = recorder.flywayCheckActiveSupplier("objects");
        context.putValue("proxykey117", activeCheck1);
        Function function1 = recorder.flywayContainerFunction("objects", true, false);
        context.putValue("proxykey118", function1);
        Object activeCheck2 = recorder.flywayCheckActiveSupplier("objects");
        context.putValue("proxykey119", activeCheck2);
        Function function2 = recorder.flywayFunction("objects");
        context.putValue("proxykey120", function2);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
