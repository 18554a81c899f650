/*
 * Publishes one AgroalDataSourceSupport object, describing the metadata and objects datasources,
 * through a supplier stored under proxykey99. The recorder here is built with two empty
 * RuntimeValue holders, and dataSourceSupportSupplier is the only call made on it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    public AgroalProcessor$generateDataSourceSupportBean1262883253() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        RuntimeValue runtimeValue = new RuntimeValue();
        RuntimeValue runtimeValue0 = new RuntimeValue();
        AgroalRecorder recorder = new AgroalRecorder(runtimeValue, runtimeValue0);
        Map map = new HashMap();
        Optional optional = Optional.empty();
        // Both entries get the sqlite kind, the org.sqlite.JDBC driver class name and false as the
        // last flag, and they share this one empty Optional. Each map key equals the name passed
        // as that entry's first argument.
        AgroalDataSourceSupport.Entry entry = new AgroalDataSourceSupport.Entry("metadata", "sqlite", optional,
                "org.sqlite.JDBC", false);
        map.put("metadata", entry);
        AgroalDataSourceSupport.Entry entry0 = new AgroalDataSourceSupport.Entry("objects", "sqlite", optional,
                "org.sqlite.JDBC", false);
        map.put("objects", entry0);
        // The two false flags and the name-keyed map go into the support object, which the
        // recorder wraps as a supplier.
        AgroalDataSourceSupport agroalDataSourceSupport = new AgroalDataSourceSupport(false, false, map);
        Object supplier = recorder.dataSourceSupportSupplier(agroalDataSourceSupport);
        context.putValue("proxykey99", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
