/*
 * Routes pushed debugger text to the sender bound for a session id, and each instance keeps its
 * own map of senders. Two singletons exist so that DevTools and VS Code connections for the same
 * id don't replace each other. The WebSocket side binds a sender on connect and unbinds that same
 * sender on close.
 */
package kd.sdk.kingscript.debug.client.messagepusher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import kd.sdk.kingscript.debug.ws.protocol.PushMessageHandler;
import kd.sdk.kingscript.log.Logs;

/**
 * 经会话的WebSocket连接推送消息。宿主的WebSocket端在连接建立时bind、关闭时unbind；
 * VS Code的连接用另一个实例登记，互不覆盖。
 */
public final class WsMessagePusher implements PushMessageHandler {
    private static final WsMessagePusher INSTANCE = new WsMessagePusher();
    private static final WsMessagePusher VSCODE_INSTANCE = new WsMessagePusher();

    public static WsMessagePusher get() {
        return INSTANCE;
    }

    public static WsMessagePusher getForVscode() {
        return VSCODE_INSTANCE;
    }

    // sessionId -> 向该会话连接发送文本
    private final Map<String, Consumer<String>> senders = new ConcurrentHashMap<>();

    private WsMessagePusher() {
    }

    public void bind(String sessionId, Consumer<String> sender) {
        // put replaces any earlier sender for this id, so the latest connection receives the
        // pushes.
        senders.put(sessionId, sender);
    }

    /**
     * 仅当仍是该连接时解绑（返回true），避免新连接被旧连接的关闭解绑
     */
    public boolean unbind(String sessionId, Consumer<String> sender) {
        // remove(key, value) compares with equals, so the caller must pass the same Consumer it
        // bound.
        return senders.remove(sessionId, sender);
    }

    @Override
    public void push(String sessionId, String message) {
        Consumer<String> sender = senders.get(sessionId);
        // With no bound connection the message is dropped and only logged at debug level.
        if (sender == null) {
            Logs.getLogger().debug("no debug connection for session " + sessionId);
            return;
        }
        sender.accept(message);
    }
}
