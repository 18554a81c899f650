/*
 * Reads a Supplier stored under "proxykey26", passes it to
 * SecurityCheckRecorder.createSecurityConstrainer and publishes the resulting constrainer under
 * "proxykey76". The task that puts "proxykey26" must have run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

/**
 * Startup task recorded for the build step SecurityProcessor.registerSecurityInterceptors.
 */
public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    public SecurityProcessor$registerSecurityInterceptors1355215712() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $running_context, Object[] $running_args) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The cast to Supplier fails with ClassCastException if "proxykey26" holds some other
        // type.
        $running_context.putValue("proxykey76", recorder.createSecurityConstrainer((Supplier) $running_context.getValue("proxykey26")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
