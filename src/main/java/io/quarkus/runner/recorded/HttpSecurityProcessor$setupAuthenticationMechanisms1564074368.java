/*
 * Fetches the HTTP authenticator handler through the RuntimeValue stored under proxykey28, and
 * builds a permission check handler. It stores the two results under proxykey79 and proxykey81.
 * The recorder has only the build-time quarkus.http mapping, and its runtime slot is an empty
 * RuntimeValue.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1564074368 implements StartupTask {

    public HttpSecurityProcessor$setupAuthenticationMechanisms1564074368() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig());
        VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = config
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        RuntimeValue runtimeValue = new RuntimeValue();
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(runtimeValue, vertxHttpBuildTimeConfig);
        // initializeHttpSecurity reads this same key and hands its holder, together with the bean
        // container, to initializeHttpAuthenticatorHandler.
        RuntimeValue runtimeValue0 = (RuntimeValue) context.getValue("proxykey28");
        Object httpAuthenticatorHandler = httpSecurityRecorder.getHttpAuthenticatorHandler(runtimeValue0);
        context.putValue("proxykey79", httpAuthenticatorHandler);
        // permissionCheckHandler takes no arguments; its result is stored apart from the handler
        // above.
        Object handler = httpSecurityRecorder.permissionCheckHandler();
        context.putValue("proxykey81", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
