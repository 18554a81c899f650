/*
 * Builds the SecurityCheck objects that other tasks read by key. It puts five permitAll checks
 * under "proxykey123" to "proxykey127", three authenticated checks under "proxykey128" to
 * "proxykey130", two denyAll checks under "proxykey131" and "proxykey132", and two roles-allowed
 * checks under "proxykey133" and "proxykey134". createSecurityCheckStorage reads "proxykey123",
 * "proxykey124" and "proxykey133", so this task must run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

/**
 * Startup task recorded for the build step SecurityProcessor.gatherSecurityChecks.
 */
public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    public SecurityProcessor$gatherSecurityChecks510056170() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $running_context, Object[] $running_args) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        $running_context.putValue("proxykey123", recorder.permitAll());
        $running_context.putValue("proxykey124", recorder.permitAll());
        $running_context.putValue("proxykey125", recorder.permitAll());
        $running_context.putValue("proxykey126", recorder.permitAll());
        $running_context.putValue("proxykey127", recorder.permitAll());
        $running_context.putValue("proxykey128", recorder.authenticated());
        $running_context.putValue("proxykey129", recorder.authenticated());
        $running_context.putValue("proxykey130", recorder.authenticated());
        $running_context.putValue("proxykey131", recorder.denyAll());
        $running_context.putValue("proxykey132", recorder.denyAll());
        // rolesAllowed takes a String array. This one holds the single role NODE, and it is the
        // check that most methods in the storage task use.
        String[] nodeRoles = new String[1];
        nodeRoles[0] = "NODE";
        $running_context.putValue("proxykey133", recorder.rolesAllowed(nodeRoles));
        String[] emptyRoles = new String[1];
        emptyRoles[0] = "";
        $running_context.putValue("proxykey134", recorder.rolesAllowed(emptyRoles));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
