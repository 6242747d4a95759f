package kd.sdk.kingscript;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.time.Duration;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.engine.KingScriptEngineImpl;
import kd.sdk.kingscript.exception.InternalExceptionCat;
import kd.sdk.kingscript.exception.ScriptException;

import org.junit.Test;

public class ErrorTest {

    @Test
    public void errorsPointAtTheScript() throws Exception {
        MapStore store = new MapStore().put("/app/boom.ts",
                "export function ok(): number { return 1; }\n"
                        + "export function boom(): number {\n"
                        + "    const x: any = null;\n"
                        + "    return x.y;\n"
                        + "}\n"
                        + "boom();\n");
        KingScriptEngine engine = KingScriptEngine.create(o -> o.setScriptStore(store));
        try {
            engine.evalPath("/app/boom.ts");
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("(4:12)"));
            assertTrue(e.getMessage(), e.getMessage().contains("> 4 |     return x.y;"));
            assertTrue(e.getMessage(), e.getMessage().contains("  2 | export function boom")
                    && e.getMessage().contains("  6 | boom();"));
        }
        try {
            engine.evalJavaScript("const e = new Error('bad'); e.code = 'E42'; throw e;");
            fail();
        } catch (ScriptException e) {
            assertEquals("Error Code: <E42>, Error Message: bad", e.getMessage());
        }
        try {
            engine.evalJavaScript("$.type('java.lang.Integer').parseInt('x')");
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getCause() instanceof NumberFormatException);
            assertSame(e.getCause(), ScriptException.asRuntime(e.getCause()));
        }
        IllegalStateException recorded = new IllegalStateException("recorded");
        InternalExceptionCat.record(recorded);
        assertSame(recorded, ScriptException.wrap(new IllegalArgumentException()).getCause());
        assertSame(IllegalArgumentException.class, ScriptException.wrap(new IllegalArgumentException()).getCause().getClass());
        Constructor<?> hostException = Class.forName("com.oracle.truffle.host.HostException").getDeclaredConstructors()[0];
        hostException.setAccessible(true);
        IllegalStateException original = new IllegalStateException("original");
        assertSame(original, ScriptException.wrap((Throwable) hostException.newInstance(original, null)).getCause());
        engine.close();
    }

    @Test
    public void interruptedEvaluationGivesTheTimeoutMessageOnce() throws Exception {
        KingScriptEngineImpl engine = KingScriptEngine.create().unwrap(KingScriptEngineImpl.class);
        // a JS loop may see the thread interrupt before the context's own interrupt
        engine.getKingScriptContext().setRuntimeAttr("timeout_message_key", "thread interrupted");
        Thread.currentThread().interrupt();
        try {
            engine.evalJavaScript("while (true) {}");
            fail();
        } catch (ScriptException e) {
            assertEquals("thread interrupted", e.getMessage());
        }
        engine.getKingScriptContext().setRuntimeAttr("timeout_message_key", "script ran too long");
        for (String expected : new String[]{"script ran too long", null}) {
            Thread interrupter = new Thread(() -> {
                try {
                    Thread.sleep(1000);
                    engine.getKingScriptContext().getContext().interrupt(Duration.ofSeconds(10));
                } catch (Exception ignored) {
                    // the test fails below
                }
            });
            interrupter.start();
            try {
                engine.evalJavaScript("while (true) {}");
                fail();
            } catch (ScriptException e) {
                assertTrue(e.getMessage(), expected == null ? e.getMessage().endsWith(" interrupted.") : expected.equals(e.getMessage()));
            }
            interrupter.join();
        }
        engine.close();
    }
}
