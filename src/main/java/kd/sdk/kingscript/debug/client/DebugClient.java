/*
 * Relays DevTools protocol text between a debug session and one engine's GraalVM inspector, and
 * keeps one client per debug id in a static map. install creates or reuses the client and points
 * the inspector at the shared WebSocket server's host and port, with the debug id as path and
 * client::open as the transport. Requests that arrive before open runs are queued in pending and
 * flushed by open. Replies go back to the session's handler through the endpoint that open
 * returns. disconnect drops and closes the current inspector endpoint, and uninstall removes the
 * client and its registry entry.
 */
package kd.sdk.kingscript.debug.client;

import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.debug.DebugWebSocketServer;
import kd.sdk.kingscript.debug.client.registry.DebugInfoRegistry;
import kd.sdk.kingscript.debug.ws.protocol.PushMessageHandler;
import kd.sdk.kingscript.log.Logs;

import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.io.MessageEndpoint;

/**
 * 一个调试会话与一个引擎的inspector之间的中转。
 * <p>
 * 会话与引擎的绑定：sessionId 就是引擎的 debugId（WebSocket 连接路径 /&lt;debugId&gt;）。
 * 每个引擎一个 DebugClient，同一时刻一个调试前端，与 inspector 本身一致。
 * DevTools 的请求经 {@link #inspect(String)} 交给 inspector，其回复和事件经 PushMessageHandler 推给会话；
 * inspector 打开前收到的请求先排队。
 */
public final class DebugClient {
    /**
     * Shared by all engines, and keyed by the debug id, which the WebSocket side also uses as the
     * session id.
     */
    private static final Map<String, DebugClient> clients = new ConcurrentHashMap<>();

    /**
     * 给引擎装上inspector（经serverTransport接入，不开端口），登记调试信息，返回调试地址
     */
    public static String install(Engine.Builder engineBuilder, String debugId) {
        // inspector 报告的地址就是 WebSocket 端对该 debugId 的地址
        String hostPort = DebugWebSocketServer.ensureStarted();
        // computeIfAbsent reuses a client that getOrCreate may already have made for this id, so a
        // handler set earlier is kept. Suspend and WaitAttached set to false let the engine run
        // scripts without waiting for a debugger to attach.
        DebugClient client = clients.computeIfAbsent(debugId, DebugClient::new);
        engineBuilder.option("inspect", hostPort)
                .option("inspect.Path", debugId)
                .option("inspect.Suspend", "false")
                .option("inspect.WaitAttached", "false")
                .serverTransport(client::open);
        String wsUrl = "ws://" + hostPort + "/" + debugId;
        String debugUrl = "devtools://devtools/bundled/js_app.html?ws=" + hostPort + "/" + debugId;
        DebugInfoRegistry.get().register(debugId, debugUrl, wsUrl);
        return debugUrl;
    }

    public static void uninstall(String debugId) {
        // Returns early because ConcurrentHashMap rejects null keys.
        if (debugId == null) {
            return;
        }
        DebugClient client = clients.remove(debugId);
        if (client != null) {
            // Clears the endpoint and the queued requests, so the removed client forwards nothing
            // more.
            client.closed();
        }
        DebugInfoRegistry.get().unRegister(debugId);
    }

    /**
     * 会话的连接断开时调用：关闭inspector的会话（去掉断点、恢复暂停的脚本），inspector随即经transport重新打开
     */
    public static void disconnect(String sessionId) {
        DebugClient client = clients.get(sessionId);
        if (client == null) {
            return;
        }
        MessageEndpoint target;
        // Swapping the endpoint out under the lock makes concurrent inspect calls queue instead of
        // writing to the endpoint being closed. Requests queued for the old session are discarded
        // so they are not replayed into the next one. The close itself is sent after the lock is
        // released.
        synchronized (client) {
            target = client.inspector;
            client.inspector = null;
            client.pending.clear();
        }
        if (target != null) {
            try {
                target.sendClose();
            } catch (IOException e) {
                Logs.getLogger().warn("debug session " + sessionId + " close error: " + e.getMessage());
            }
        }
    }

    /**
     * 会话的客户端，sessionId即debugId；已有时复用，handler只在尚未设置时生效
     */
    public static DebugClient getOrCreate(String sessionId, PushMessageHandler handler) {
        DebugClient client = clients.computeIfAbsent(sessionId, DebugClient::new);
        synchronized (client) {
            // The first handler wins, and a handler passed by a later caller for the same id is
            // ignored.
            if (client.handler == null) {
                client.handler = handler;
            }
        }
        return client;
    }

    private final String sessionId;
    /**
     * Volatile because sendText reads it without taking the client lock.
     */
    private volatile PushMessageHandler handler;
    // inspector 一侧的端点，打开前为null
    private MessageEndpoint inspector;
    /**
     * Holds the requests received while no endpoint is set, in arrival order, and is guarded by
     * the client lock.
     */
    private final List<String> pending = new ArrayList<>();

    private DebugClient(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 把一条DevTools请求交给inspector，inspector未打开时排队
     */
    public synchronized void inspect(String msg) {
        if (inspector == null) {
            pending.add(msg);
            return;
        }
        send(inspector, msg);
    }

    /**
     * A send failure is only logged: the message is lost and the caller is not told.
     */
    private void send(MessageEndpoint target, String msg) {
        try {
            target.sendText(msg);
        } catch (IOException e) {
            Logs.getLogger().warn("debug session " + sessionId + " send error: " + e.getMessage());
        }
    }

    /**
     * inspector 打开时调用：peer收请求，返回的端点收inspector的回复和事件
     */
    private synchronized MessageEndpoint open(URI uri, MessageEndpoint peer) {
        // Replaces any earlier endpoint, so the newest inspector connection receives later
        // requests.
        inspector = peer;
        // 请求只进inspector的命令队列，回复在本方法返回后才发出
        for (String msg : pending) {
            send(peer, msg);
        }
        // The flush and the clear both run under the lock, so no inspect call can add to pending
        // between them.
        pending.clear();
        return new MessageEndpoint() {
            @Override
            public void sendText(String text) {
                // The handler is read once into a local, so the null check and the push see the
                // same value. With no handler set, replies and events are dropped.
                PushMessageHandler h = handler;
                if (h != null) {
                    h.push(sessionId, text);
                }
            }

            // Binary frames and pongs from the inspector are ignored, and only text is relayed.
            @Override
            public void sendBinary(ByteBuffer data) {
            }

            @Override
            public void sendPing(ByteBuffer data) throws IOException {
                // Answers the inspector's ping straight back on its own endpoint, without
                // involving the session.
                peer.sendPong(data);
            }

            @Override
            public void sendPong(ByteBuffer data) {
            }

            @Override
            public void sendClose() {
                synchronized (DebugClient.this) {
                    // Clears the field only while this endpoint is still current, so a close from
                    // an older inspector after open has run again leaves the newer one in place.
                    if (inspector == peer) {
                        inspector = null;
                    }
                }
            }
        };
    }

    private synchronized void closed() {
        inspector = null;
        pending.clear();
    }
}
