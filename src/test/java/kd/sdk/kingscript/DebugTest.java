/*
 * Drives a debug-enabled engine with DevTools protocol messages, once through DebugServerEndpoint
 * directly and once over a loopback WebSocket. Both runs check the pause at a breakpoint, resume,
 * the result, and removal of the engine's debug registry entries.
 */
package kd.sdk.kingscript;

import static org.junit.Assert.*;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import kd.sdk.kingscript.debug.client.registry.DebugInfoRegistry;
import kd.sdk.kingscript.debug.endpoint.DebugServerEndpoint;
import kd.sdk.kingscript.engine.KingScriptEngine;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;

public class DebugTest {
    private static final String JS = "function sum(n) {\n  let s = 0;\n  for (let i = 0; i < n; i++) {\n    s += i;\n  }\n  return s;\n}\nsum(5);\n";

    private static String debugId(KingScriptEngine engine) {
        // The debug id is the last path segment of the debug URL.
        return engine.getDebugUrl().substring(engine.getDebugUrl().lastIndexOf('/') + 1);
    }

    private static String poll(BlockingQueue<String> queue, String key) throws Exception {
        while (true) {
            // Messages without key are discarded. Waiting more than 60 seconds for the next
            // message fails the test, naming key.
            String m = queue.poll(60, TimeUnit.SECONDS);
            assertNotNull("waiting for " + key, m);
            if (m.contains(key)) {
                return m;
            }
        }
    }

    /**
     * enable, break at line 4 of the script, get paused, resume, and the script finishes
     */
    private static void breakAndResume(KingScriptEngine engine, BlockingQueue<String> replies, Consumer<String> send) throws Exception {
        send.accept("{\"id\":1,\"method\":\"Runtime.enable\"}");
        send.accept("{\"id\":2,\"method\":\"Debugger.enable\"}");
        // The reply to id 2 carries a debuggerId, showing the debugger was enabled.
        assertTrue(poll(replies, "\"id\":2").contains("debuggerId"));
        // lineNumber is zero-based, so 3 is the fourth line. The regex targets sources named eval-
        // followed by digits and .js.
        send.accept("{\"id\":3,\"method\":\"Debugger.setBreakpointByUrl\",\"params\":{\"urlRegex\":\"eval-\\\\d+\\\\.js$\",\"lineNumber\":3}}");
        poll(replies, "\"id\":3");
        send.accept("{\"id\":4,\"method\":\"Runtime.runIfWaitingForDebugger\"}");
        poll(replies, "\"id\":4");
        // Evaluation runs on another thread because it blocks while paused at the breakpoint.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Object> result = executor.submit(() -> engine.evalJavaScript(JS));
        String paused = poll(replies, "Debugger.paused");
        assertTrue(paused, paused.contains("\"hitBreakpoints\":[\"1\"]") && paused.contains("\"lineNumber\":3"));
        // The result must still be pending while execution is paused.
        assertFalse(result.isDone());
        // Removing the breakpoint before resuming stops the later loop iterations from pausing
        // again.
        send.accept("{\"id\":5,\"method\":\"Debugger.removeBreakpoint\",\"params\":{\"breakpointId\":\"1\"}}");
        send.accept("{\"id\":6,\"method\":\"Debugger.resume\"}");
        assertEquals(10, result.get(60, TimeUnit.SECONDS));
        executor.shutdown();
    }

    @Test
    public void devToolsMessagesThroughTheEndpoint() throws Exception {
        KingScriptEngine engine = KingScriptEngine.create(o -> o.getDebugOptions().setEnabled(true));
        assertTrue(engine.isDebuggable());
        String debugId = debugId(engine);
        assertEquals(engine.getDebugUrl(), DebugServerEndpoint.getDebuggingInfo(debugId));
        assertEquals(debugId, DebugServerEndpoint.getFullDebuggingInfo(debugId).get(DebugInfoRegistry.DEBUG_ID));

        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        // Replies for every session go into the queue that poll reads.
        DebugServerEndpoint endpoint = new DebugServerEndpoint((sessionId, msg) -> replies.add(msg));
        breakAndResume(engine, replies, msg -> endpoint.request(debugId, msg));
        // Clearing the cache removes both lookups for this id.
        DebugServerEndpoint.clearDebugCache(debugId);
        assertNull(DebugServerEndpoint.getDebuggingInfo(debugId));
        assertNull(DebugServerEndpoint.getFullDebuggingInfo(debugId));
        engine.close();
        // An engine created without debug options is not debuggable.
        assertFalse(KingScriptEngine.create().isDebuggable());
    }

    @Test
    public void webSocketClientOnLoopback() throws Exception {
        KingScriptEngine engine = KingScriptEngine.create(o -> o.getDebugOptions().setEnabled(true));
        String wsUrl = DebugServerEndpoint.getFullDebuggingInfo(debugId(engine)).get(DebugInfoRegistry.WS_URL);
        // The advertised WebSocket URL must point at the loopback address.
        assertTrue(wsUrl, wsUrl.startsWith("ws://127.0.0.1:"));
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        WebSocketClient client = new WebSocketClient(new URI(wsUrl)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
                replies.add(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
                // Errors are queued as text so the test sees them, though poll only returns
                // messages containing its key.
                replies.add(ex.toString());
            }
        };
        assertTrue(client.connectBlocking(10, TimeUnit.SECONDS));
        breakAndResume(engine, replies, client::send);
        client.closeBlocking();
        engine.close();
        // Closing the engine alone removes its debug info.
        assertNull(DebugServerEndpoint.getDebuggingInfo(debugId(engine)));
    }
}
