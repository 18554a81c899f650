/*
 * Creates the supplier of additional security event properties and stores it under proxykey26. The
 * HttpSecurityRecorder gets an empty RuntimeValue plus the quarkus.http build-time mapping. Only
 * the build-time half is filled here, unlike initBasicAuth and initializeHttpSecurity, which wrap
 * the runtime VertxHttpConfig.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288 implements StartupTask {

    public HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.addRoutingCtxToSecurityEventsForCdiBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig());
        VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = config
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The runtime slot is left as an empty RuntimeValue; createAdditionalSecEventPropsSupplier
        // is the only call made on this recorder.
        RuntimeValue runtimeValue = new RuntimeValue();
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(runtimeValue, vertxHttpBuildTimeConfig);
        Object secEventPropsSupplier = httpSecurityRecorder.createAdditionalSecEventPropsSupplier();
        context.putValue("proxykey26", secEventPropsSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
