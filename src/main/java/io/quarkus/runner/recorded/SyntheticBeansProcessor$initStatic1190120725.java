/*
 * Does the static-init counterpart of the runtime bean wiring. It wraps four context values with
 * ArcRecorder.createFunction and stores them under new keys. It then passes six bean suppliers and
 * an empty initializer map to initStaticSupplierBeans. The new keys are read back while the map is
 * filled, so the puts must come first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] out) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        context.putValue("proxykey159", recorder.createFunction((Supplier) context.getValue("proxykey74")));
        context.putValue("proxykey161", recorder.createFunction((Supplier) context.getValue("proxykey76")));
        context.putValue("proxykey164", recorder.createFunction((Supplier) context.getValue("proxykey44")));
        // Uncast, so createFunction resolves to an overload that accepts Object.
        context.putValue("proxykey167", recorder.createFunction(context.getValue("proxykey138")));
        Map<String, Object> suppliers = new HashMap<>();
        // The Validator and HibernateValidatorFactory entries, proxykey148 and proxykey147, are
        // taken from the context unwrapped. The other four are the functions stored just above.
        suppliers.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", context.getValue("proxykey148"));
        suppliers.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4", context.getValue("proxykey159"));
        suppliers.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", context.getValue("proxykey161"));
        suppliers.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", context.getValue("proxykey167"));
        suppliers.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", context.getValue("proxykey147"));
        suppliers.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", context.getValue("proxykey164"));
        // Stays empty, since no bean in this step has an initializer, but the recorder still
        // receives a map rather than null.
        Map<String, Object> initializers = new HashMap<>();
        recorder.initStaticSupplierBeans((Map) suppliers, (Map) initializers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
