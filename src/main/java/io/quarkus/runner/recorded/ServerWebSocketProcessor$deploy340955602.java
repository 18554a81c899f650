/*
 * Creates the WebSocket server handler from two RuntimeValues read from the context under
 * "proxykey194" and "proxykey200", and publishes the handler under "proxykey206". The tasks that
 * put those two keys must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

/**
 * Startup task recorded for the build step ServerWebSocketProcessor.deploy.
 */
public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    public ServerWebSocketProcessor$deploy340955602() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $running_context, Object[] $running_args) {
        try {
            WebsocketServerRecorder recorder = new WebsocketServerRecorder();
            // Values are read as Object and cast only at the call, so a wrong type surfaces as
            // ClassCastException, which rethrow passes on unchanged.
            Object firstRuntimeValue = $running_context.getValue("proxykey194");

            Object secondRuntimeValue = $running_context.getValue("proxykey200");

            $running_context.putValue("proxykey206", recorder.createHandler((RuntimeValue) firstRuntimeValue, (RuntimeValue) secondRuntimeValue));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, so checked exceptions need no declaration
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
