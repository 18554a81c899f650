/*
 * Prepares the HTTP security configuration and wires up the HTTP authenticator handler. The
 * recorder is built from the runtime and build-time quarkus.http mappings. It calls
 * prepareHttpSecurityConfiguration with the shared shutdown context and stores the result under
 * proxykey192. It then passes the RuntimeValue under proxykey28 and the BeanContainer under
 * proxykey184 to initializeHttpAuthenticatorHandler, which stores nothing in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initializeHttpSecurity1654790034 implements StartupTask {

    public HttpSecurityProcessor$initializeHttpSecurity1654790034() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initializeHttpSecurity");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig());
        VertxHttpConfig vertxHttpConfig = config.getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        SmallRyeConfig config0 = ((SmallRyeConfig) ConfigProvider.getConfig());
        VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = config0
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        RuntimeValue runtimeValue = new RuntimeValue(vertxHttpConfig);
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(runtimeValue, vertxHttpBuildTimeConfig);
        // The shutdown context is read under its class-name key, the same key the ArC and Mutiny
        // tasks use.
        Object securityConfiguration = httpSecurityRecorder.prepareHttpSecurityConfiguration(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey192", securityConfiguration);
        // setupAuthenticationMechanisms reads this same key. proxykey184 has to hold a
        // BeanContainer already, or the cast fails.
        RuntimeValue runtimeValue1 = (RuntimeValue) context.getValue("proxykey28");
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey184");
        httpSecurityRecorder.initializeHttpAuthenticatorHandler(runtimeValue1, beanContainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
