/*
 * Builds the security check storage. It asks SecurityCheckRecorder for a fresh builder and stores
 * it under "proxykey136". It then registers eleven controller methods, each identified by class
 * name, method name and parameter type names, against a SecurityCheck read from the context, and
 * finally publishes the built storage under "proxykey138". The checks come from keys put by the
 * gatherSecurityChecks task in this document, so that task must run before this one. Nine methods
 * get the "proxykey133" check, while loginNode gets "proxykey123" and login gets "proxykey124".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * Startup task recorded for the build step SecurityProcessor.createSecurityCheckStorage.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    public SecurityProcessor$createSecurityCheckStorage1282948564() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $running_context, Object[] $running_args) {
        // One recorder instance both creates the builder and registers methods into it.
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The builder must be stored before any addMethod call, because each call below fetches it
        // back from the context rather than using a local.
        $running_context.putValue("proxykey136", recorder.newBuilder());
        // Parameter types are given as fully qualified class-name strings, and a no-argument
        // method gets an empty array.
        String[] paramTypes1 = new String[0];
        // Every registration re-reads the same builder from "proxykey136", so all eleven entries
        // go into one storage.
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue = (RuntimeValue) $running_context.getValue("proxykey136");
        SecurityCheck securityCheck = (SecurityCheck) $running_context.getValue("proxykey133");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue, "eu.storware.cloudserver.controller.FeatureToggleController", "list", paramTypes1, securityCheck);
        String[] paramTypes2 = new String[0];
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue2 = (RuntimeValue) $running_context.getValue("proxykey136");
        SecurityCheck securityCheck2 = (SecurityCheck) $running_context.getValue("proxykey133");
        // The method name "<clinit>" names a class's static initializer rather than a declared
        // method.
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue2, "eu.storware.cloudserver.controller.FeatureToggleController", "<clinit>", paramTypes2, securityCheck2);
        String[] paramTypes3 = new String[1];
        paramTypes3[0] = "eu.storware.cloudserver.dto.CreateTaskRequest";
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue3 = (RuntimeValue) $running_context.getValue("proxykey136");
        SecurityCheck securityCheck3 = (SecurityCheck) $running_context.getValue("proxykey133");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue3, "eu.storware.cloudserver.controller.TaskController", "createTask", paramTypes3, securityCheck3);
        String[] paramTypes4 = new String[1];
        paramTypes4[0] = "eu.storware.cloudserver.dto.DumpAllStoredPathsRequest";
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue4 = (RuntimeValue) $running_context.getValue("proxykey136");
        SecurityCheck securityCheck4 = (SecurityCheck) $running_context.getValue("proxykey133");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue4, "eu.storware.cloudserver.controller.PurgeController", "dumpAllStoredPaths", paramTypes4, securityCheck4);
        String[] paramTypes5 = new String[1];
        paramTypes5[0] = "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest";
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue5 = (RuntimeValue) $running_context.getValue("proxykey136");
        // loginNode is the one entry using the "proxykey123" check, a permitAll check from
        // gatherSecurityChecks, instead of the NODE-role check.
        SecurityCheck securityCheck5 = (SecurityCheck) $running_context.getValue("proxykey123");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue5, "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", "loginNode", paramTypes5, securityCheck5);
        String[] paramTypes6 = new String[1];
        paramTypes6[0] = "eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle";
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue6 = (RuntimeValue) $running_context.getValue("proxykey136");
        SecurityCheck securityCheck6 = (SecurityCheck) $running_context.getValue("proxykey133");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue6, "eu.storware.cloudserver.controller.FeatureToggleController", "mapToFeatureToggleResponse", paramTypes6, securityCheck6);
        String[] paramTypes7 = new String[1];
        // Only the raw type java.util.List is recorded, so any generic element type is not part of
        // the signature string.
        paramTypes7[0] = "java.util.List";
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue7 = (RuntimeValue) $running_context.getValue("proxykey136");
        SecurityCheck securityCheck7 = (SecurityCheck) $running_context.getValue("proxykey133");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue7, "eu.storware.cloudserver.controller.TaskController", "deleteList", paramTypes7, securityCheck7);
        String[] paramTypes8 = new String[0];
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue8 = (RuntimeValue) $running_context.getValue("proxykey136");
        SecurityCheck securityCheck8 = (SecurityCheck) $running_context.getValue("proxykey133");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue8, "eu.storware.cloudserver.controller.TaskController", "allFinished", paramTypes8, securityCheck8);
        // Two parameters are listed, a String first and the update request type second.
        String[] paramTypes9 = new String[2];
        paramTypes9[0] = "java.lang.String";
        paramTypes9[1] = "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest";
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue9 = (RuntimeValue) $running_context.getValue("proxykey136");
        SecurityCheck securityCheck9 = (SecurityCheck) $running_context.getValue("proxykey133");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue9, "eu.storware.cloudserver.controller.FeatureToggleController", "update", paramTypes9, securityCheck9);
        String[] paramTypes10 = new String[1];
        paramTypes10[0] = "eu.storware.cloudserver.dto.LoginRequest";
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue10 = (RuntimeValue) $running_context.getValue("proxykey136");
        // login uses the "proxykey124" check, also permitAll, and is the only entry besides
        // loginNode not given the NODE-role check.
        SecurityCheck securityCheck10 = (SecurityCheck) $running_context.getValue("proxykey124");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue10, "eu.storware.cloudserver.controller.AuthController", "login", paramTypes10, securityCheck10);
        String[] paramTypes11 = new String[0];
        RuntimeValue securityCheckStorageBuilderBuildItemRuntimeValue11 = (RuntimeValue) $running_context.getValue("proxykey136");
        SecurityCheck securityCheck11 = (SecurityCheck) $running_context.getValue("proxykey133");
        recorder.addMethod(securityCheckStorageBuilderBuildItemRuntimeValue11, "eu.storware.cloudserver.controller.PurgeController", "<clinit>", paramTypes11, securityCheck11);
        // create is called last, on the same builder, so every registration above is made before
        // the storage is built and published.
        $running_context.putValue("proxykey138", recorder.create((RuntimeValue) $running_context.getValue("proxykey136")));
    }

    /**
     * Returns an empty argument array, which deploy_0 ignores.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
