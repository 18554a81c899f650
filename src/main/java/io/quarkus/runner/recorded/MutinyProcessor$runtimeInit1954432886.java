/*
 * Configures Mutiny's infrastructure from three values already in the startup context and stores
 * nothing back. The three values are the ScheduledExecutorService under proxykey84, the shared
 * ShutdownContext and the ContextHandler under proxykey70.
 */
package io.quarkus.runner.recorded;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit1954432886 implements StartupTask {

    public MutinyProcessor$runtimeInit1954432886() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        MutinyInfrastructure mutinyInfrastructure = new MutinyInfrastructure();
        // Each cast needs the stored object to be of that type; a mismatched value fails with
        // ClassCastException here, before configureMutinyInfrastructure runs.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) context.getValue(
                "proxykey84");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        ContextHandler contextHandler = (ContextHandler) context.getValue("proxykey70");
        mutinyInfrastructure.configureMutinyInfrastructure(scheduledExecutorService, shutdownContext, contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
