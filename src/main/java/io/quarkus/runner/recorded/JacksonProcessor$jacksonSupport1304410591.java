/*
 * Creates the Jackson supplier by calling JacksonRecorder.supplier with an empty Optional and
 * stores it under proxykey44 in the startup context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1304410591 implements StartupTask {

    public JacksonProcessor$jacksonSupport1304410591() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        JacksonRecorder jacksonRecorder = new JacksonRecorder();
        // The Optional is always empty here, so supplier gets no value for its one argument.
        Optional optional = Optional.empty();
        Object supplier = jacksonRecorder.supplier(optional);
        context.putValue("proxykey44", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
