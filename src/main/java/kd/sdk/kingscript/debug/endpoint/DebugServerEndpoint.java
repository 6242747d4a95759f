/*
 * Connects a debugging front end to the debug client layer. The static methods read or drop
 * per-debugId entries in the DebugInfoRegistry singleton. Each instance keeps one
 * PushMessageHandler, and request passes it to DebugClient.getOrCreate together with the session
 * id and the incoming message.
 */
package kd.sdk.kingscript.debug.endpoint;

import java.util.Map;

import kd.sdk.kingscript.debug.client.DebugClient;
import kd.sdk.kingscript.debug.client.messagepusher.WsMessagePusher;
import kd.sdk.kingscript.debug.client.registry.DebugInfoRegistry;
import kd.sdk.kingscript.debug.ws.protocol.PushMessageHandler;

public final class DebugServerEndpoint {

    public static String getDebuggingInfo(String debugId) {
        return DebugInfoRegistry.get().getDebuggingInfo(debugId);
    }

    public static Map<String, String> getFullDebuggingInfo(String debugId) {
        return DebugInfoRegistry.get().getFullDebuggingInfo(debugId);
    }

    public static void clearDebugCache(String debugId) {
        DebugInfoRegistry.get().unRegister(debugId);
    }

    private final PushMessageHandler pushMessageHandler;

    public DebugServerEndpoint(PushMessageHandler pushMessageHandler) {
        this.pushMessageHandler = pushMessageHandler;
    }

    /**
     * Falls back to the default pusher from WsMessagePusher.get(); createForVscode uses
     * WsMessagePusher.getForVscode() instead.
     */
    public DebugServerEndpoint() {
        this.pushMessageHandler = WsMessagePusher.get();
    }

    public static DebugServerEndpoint createForVscode() {
        return new DebugServerEndpoint(WsMessagePusher.getForVscode());
    }

    public void request(String sessionId, String msg) {
        // The sessionId selects or creates the client, and this endpoint's handler is supplied for
        // that call before inspect processes the message.
        DebugClient.getOrCreate(sessionId, pushMessageHandler).inspect(msg);
    }
}
