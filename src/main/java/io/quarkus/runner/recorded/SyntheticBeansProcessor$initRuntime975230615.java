/*
 * Turns values left in the shared StartupContext by earlier startup tasks into bean-creation
 * functions and hands them, keyed by bean identifier, to ArcRecorder.initRuntimeSupplierBeans.
 * deploy names the step and calls deploy_0. deploy_0 first stores each wrapped function back into
 * the context under a new key, then reads those new keys while filling the two maps, so the puts
 * must stay ahead of the map building. Inputs such as proxykey84, proxykey95, proxykey96 and
 * proxykey97 must already be present, which ties this task to running after
 * ThreadPoolSetup.createExecutor and VertxCoreProcessor.build.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Keeps no fields, so every value it uses or produces passes through the StartupContext given to
 * deploy.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context before deploy_0 starts, so it is already in place
        // while every call below runs.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] out) {
        // A fresh recorder for each deploy; its outputs here are the values put into the context
        // and the final initRuntimeSupplierBeans call.
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each of these lines reads an input key, casts it to choose the Supplier or RuntimeValue
        // overload of createFunction, and stores the result under a new key. For example,
        // proxykey95 from VertxCoreProcessor.build comes back as proxykey170 and is then mapped to
        // the Vertx bean entry below. A value of another type fails the cast with
        // ClassCastException.
        context.putValue("proxykey160", recorder.createFunction((Supplier) context.getValue("proxykey62")));
        context.putValue("proxykey162", recorder.createFunction((Supplier) context.getValue("proxykey64")));
        context.putValue("proxykey163", recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey165", recorder.createFunction((Supplier) context.getValue("proxykey37")));
        context.putValue("proxykey166", recorder.createFunction((RuntimeValue) context.getValue("proxykey42")));
        // No cast here, so the call resolves to an overload that accepts Object. This value is
        // proxykey84, the executor stored by ThreadPoolSetup, and it ends up as the
        // ScheduledExecutorService entry.
        context.putValue("proxykey168", recorder.createFunction(context.getValue("proxykey84")));
        context.putValue("proxykey169", recorder.createFunction((Supplier) context.getValue("proxykey86")));
        context.putValue("proxykey170", recorder.createFunction((Supplier) context.getValue("proxykey95")));
        context.putValue("proxykey171", recorder.createFunction((Supplier) context.getValue("proxykey97")));
        context.putValue("proxykey172", recorder.createFunction((Supplier) context.getValue("proxykey96")));
        context.putValue("proxykey173", recorder.createFunction((RuntimeValue) context.getValue("proxykey101")));
        context.putValue("proxykey174", recorder.createFunction((RuntimeValue) context.getValue("proxykey104")));
        context.putValue("proxykey175", recorder.createFunction((Supplier) context.getValue("proxykey46")));
        context.putValue("proxykey176", recorder.createFunction((Supplier) context.getValue("proxykey99")));
        context.putValue("proxykey177", recorder.createFunction((Supplier) context.getValue("proxykey156")));
        context.putValue("proxykey178", recorder.createFunction((Supplier) context.getValue("proxykey154")));
        // Holds 22 entries, each keyed by bean type plus a hash suffix. The suffix keeps keys
        // distinct, as with the two EventLoopGroup entries fed from proxykey171 and proxykey172.
        // Sixteen values are the functions just stored. The six datasource and Flyway values,
        // proxykey106 to proxykey120, are read from the context unwrapped.
        Map<String, Object> suppliers = new HashMap<>();
        suppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", context.getValue("proxykey171"));
        suppliers.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", context.getValue("proxykey106"));
        suppliers.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", context.getValue("proxykey178"));
        suppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey163"));
        suppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", context.getValue("proxykey173"));
        suppliers.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", context.getValue("proxykey160"));
        suppliers.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", context.getValue("proxykey108"));
        suppliers.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", context.getValue("proxykey175"));
        suppliers.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", context.getValue("proxykey114"));
        suppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", context.getValue("proxykey165"));
        suppliers.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", context.getValue("proxykey116"));
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", context.getValue("proxykey169"));
        suppliers.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", context.getValue("proxykey176"));
        suppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", context.getValue("proxykey172"));
        suppliers.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", context.getValue("proxykey168"));
        suppliers.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", context.getValue("proxykey118"));
        suppliers.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", context.getValue("proxykey166"));
        suppliers.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", context.getValue("proxykey162"));
        suppliers.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", context.getValue("proxykey174"));
        suppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", context.getValue("proxykey170"));
        suppliers.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", context.getValue("proxykey120"));
        suppliers.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", context.getValue("proxykey177"));
        // Six entries, and each of their keys also appears in suppliers, so each of these beans
        // gets both a supplier and an initializer value. A repeated key in a HashMap would
        // silently replace the earlier value.
        Map<String, Object> initializers = new HashMap<>();
        initializers.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", context.getValue("proxykey115"));
        initializers.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", context.getValue("proxykey103"));
        initializers.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", context.getValue("proxykey117"));
        initializers.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", context.getValue("proxykey107"));
        initializers.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", context.getValue("proxykey112"));
        initializers.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", context.getValue("proxykey119"));
        // The raw Map casts drop the generic types, so a value of the wrong kind is not caught
        // here and surfaces only inside the recorder.
        recorder.initRuntimeSupplierBeans((Map) suppliers, (Map) initializers);
    }

    /**
     * Returns a zero-length array that deploy passes to deploy_0 as its out parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
