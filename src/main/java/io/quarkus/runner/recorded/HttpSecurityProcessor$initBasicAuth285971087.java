/*
 * Creates the basic authentication mechanism bean object and stores it under proxykey37. The
 * recorder gets both halves of the quarkus.http config: the runtime VertxHttpConfig wrapped in a
 * RuntimeValue, and the build-time mapping passed directly.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initBasicAuth285971087 implements StartupTask {

    public HttpSecurityProcessor$initBasicAuth285971087() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig());
        // Both mappings share the quarkus.http prefix but are separate interfaces, and each one is
        // read with its own getConfig call.
        VertxHttpConfig vertxHttpConfig = config.getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        SmallRyeConfig config0 = ((SmallRyeConfig) ConfigProvider.getConfig());
        VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = config0
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Only the runtime config is wrapped; the constructor takes the build-time config as it
        // is, in second position.
        RuntimeValue runtimeValue = new RuntimeValue(vertxHttpConfig);
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(runtimeValue, vertxHttpBuildTimeConfig);
        Object basicAuthenticationMechanism = httpSecurityRecorder.basicAuthenticationMechanismBean();
        context.putValue("proxykey37", basicAuthenticationMechanism);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
