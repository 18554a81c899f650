/*
 * For the two datasources named metadata and objects, builds one AgroalRecorder from the runtime
 * datasource and JDBC config mappings. It then publishes an active-check object and a datasource
 * supplier for each name into the StartupContext. deploy records the build step name and then
 * delegates to deploy_0. Each of the four results goes in under its own proxykey, from which a
 * task that runs later can read it with getValue.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans121882814 implements StartupTask {

    public AgroalProcessor$generateDataSourceBeans121882814() {
    }

    @Override
    public void deploy(StartupContext context) {
        // The step name is set before deploy_0 so it is the current one while the recorder calls
        // below run.
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Both mappings are read from the same quarkus.datasource prefix, each as its own
        // interface.
        SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig());
        DataSourcesRuntimeConfig dataSourcesRuntimeConfig = config
                .getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        SmallRyeConfig config0 = ((SmallRyeConfig) ConfigProvider.getConfig());
        DataSourcesJdbcRuntimeConfig dataSourcesJdbcRuntimeConfig = config0
                .getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        // The recorder constructor takes RuntimeValue holders in this order: general datasource
        // config first, JDBC config second.
        RuntimeValue runtimeValue = new RuntimeValue(dataSourcesRuntimeConfig);
        RuntimeValue runtimeValue0 = new RuntimeValue(dataSourcesJdbcRuntimeConfig);
        AgroalRecorder recorder = new AgroalRecorder(runtimeValue, runtimeValue0);
        Object activeCheck = recorder.agroalDataSourceCheckActiveSupplier("metadata");
        context.putValue("proxykey103", activeCheck);
        Map<String, String> map = new HashMap();
        // An empty Optional and a fresh empty map go to agroalDataSourceSupplier; the objects
        // block below repeats the same two calls with new instances of its own.
        Optional optional = Optional.empty();
        Object supplier = recorder.agroalDataSourceSupplier("metadata", optional, map);
        context.putValue("proxykey106", supplier);
        Object activeCheck0 = recorder.agroalDataSourceCheckActiveSupplier("objects");
        context.putValue("proxykey107", activeCheck0);
        Map<String, String> map0 = new HashMap();
        Optional optional0 = Optional.empty();
        Object supplier0 = recorder.agroalDataSourceSupplier("objects", optional0, map0);
        context.putValue("proxykey108", supplier0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
