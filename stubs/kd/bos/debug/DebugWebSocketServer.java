package kd.bos.debug;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import kd.sdk.kingscript.debug.client.DebugClient;
import kd.sdk.kingscript.debug.client.messagepusher.WsMessagePusher;
import kd.sdk.kingscript.debug.endpoint.DebugServerEndpoint;

import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Stand-in for the host platform's debug WebSocket side (the server DevTools or VS Code connects to).
 * A loopback-only server on 127.0.0.1, port from the system property kingscript.debug.ws.port
 * (default 0: a free port), started once by DebugClient.install. A connection to /&lt;debugId&gt;
 * (or /vscode/&lt;debugId&gt;) is the debug session &lt;debugId&gt;: each text frame goes to
 * DebugServerEndpoint.request, the pushed replies come back through WsMessagePusher; closing the
 * connection ends the inspector's session (DebugClient.disconnect).
 */
public final class DebugWebSocketServer extends WebSocketServer {
    private static final String LOOPBACK = "127.0.0.1";
    private static final String VSCODE_PREFIX = "/vscode/";
    private static DebugWebSocketServer server;

    /**
     * 启动（只一次）并返回 "127.0.0.1:port"
     */
    public static synchronized String ensureStarted() {
        if (server == null) {
            int port = Integer.getInteger("kingscript.debug.ws.port", 0);
            DebugWebSocketServer s = new DebugWebSocketServer(new InetSocketAddress(LOOPBACK, port));
            s.setReuseAddr(true);
            s.setDaemon(true);
            s.start();
            try {
                if (!s.started.await(10, TimeUnit.SECONDS) || s.startError != null) {
                    throw new IllegalStateException("debug WebSocket server failed to start on port " + port, s.startError);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            server = s;
        }
        return LOOPBACK + ":" + server.getPort();
    }

    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    private DebugWebSocketServer(InetSocketAddress address) {
        super(address);
    }

    /**
     * 每个连接一个会话
     */
    private static final class Session {
        final String sessionId;
        final WsMessagePusher pusher;
        final DebugServerEndpoint endpoint;
        final Consumer<String> sender;

        Session(WebSocket conn) {
            String path = conn.getResourceDescriptor();
            int q = path.indexOf('?');
            path = q < 0 ? path : path.substring(0, q);
            boolean vscode = path.startsWith(VSCODE_PREFIX);
            sessionId = path.substring(path.lastIndexOf('/') + 1);
            pusher = vscode ? WsMessagePusher.getForVscode() : WsMessagePusher.get();
            endpoint = vscode ? DebugServerEndpoint.createForVscode() : new DebugServerEndpoint(pusher);
            sender = text -> {
                try {
                    conn.send(text);
                } catch (WebsocketNotConnectedException e) {
                    // 连接已断开，丢弃
                }
            };
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Session session = new Session(conn);
        conn.setAttachment(session);
        session.pusher.bind(session.sessionId, session.sender);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Session session = conn.getAttachment();
        session.endpoint.request(session.sessionId, message);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Session session = conn.getAttachment();
        // 仍是该会话的当前连接时，关闭inspector的会话，暂停的脚本随之继续
        if (session != null && session.pusher.unbind(session.sessionId, session.sender)) {
            DebugClient.disconnect(session.sessionId);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            // 服务端本身的错误（如端口被占用）
            startError = ex;
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
