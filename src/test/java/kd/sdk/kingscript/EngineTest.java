/*
 * Drives one engine through its whole life. A listener records lifecycle callbacks, and the engine
 * is entered as the thread's current engine. Several TypeScript and JavaScript evaluations run,
 * then the engine is left, closed and shown to refuse further work. The event list checked at the
 * end shows which calls fire callbacks.
 */
package kd.sdk.kingscript;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.engine.KingScriptEngineImpl;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.listener.EngineListener;

import org.junit.Test;

public class EngineTest {

    @Test
    public void runsTypeScriptModulesAndScripts() {
        List<String> events = new ArrayList<>();
        KingScriptEngine engine = KingScriptEngine.create(o -> o.setLogEnabled(true));
        EngineListener listener = new EngineListener() {
            @Override
            public void onEnter(KingScriptEngine e) {
                events.add("enter");
            }

            @Override
            public void afterEval(KingScriptEngine e, String script, Object result) {
                events.add("eval");
            }

            @Override
            public void onClose(KingScriptEngine e) {
                events.add("close");
            }
        };
        engine.addListener(listener);
        assertNull(KingScriptEngine.getCurrent());
        engine.enter();
        assertSame(engine, KingScriptEngine.getCurrent());
        assertNotNull(engine.unwrap(KingScriptEngineImpl.class));

        // A module's exports come back as a Map, so 1 + 2 is read back as 3, and the same value is
        // reachable through the engine's export bindings.
        Map<?, ?> exports = (Map<?, ?>) engine.eval("export const x: number = 1 + 2;");
        assertEquals(3, exports.get("x"));
        assertEquals(3, engine.getBindings().getExport().getMember("x").asJavaObject());

        Map<?, ?> second = (Map<?, ?>) engine.eval("interface P { n: number }\nconst p: P = {n: 4};\nexport const y = p.n * 2;");
        assertEquals(8, second.get("y"));
        // Only y is listed, so each eval replaces the export bindings rather than adding to those
        // of the first script.
        assertEquals("[y]", engine.getBindings().getExport().getMemberKeys().toString());
        // load returns the value of the last expression, 2 + 3, as the string "5".
        assertEquals("5", engine.load("const a: number = 2; a + 3"));
        assertEquals("ab", ((Map<?, ?>) engine.evalJavaScript("export const s = 'a' + 'b';")).get("s"));

        try {
            engine.eval("export const z: number = ;");
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("(1:25)"));
        }
        engine.leave();
        assertNull(KingScriptEngine.getCurrent());
        assertEquals(1, engine.getListeners().size());
        engine.removeListener(listener);
        // Removing and re-adding leaves one registration, so close is recorded once.
        engine.addListener(listener);
        engine.close();
        assertTrue(engine.isClosed());
        // Four evaluations are recorded (eval, eval, load, evalJavaScript); the failed eval is not
        // recorded. leave adds nothing, as the listener overrides only enter, afterEval and close.
        assertEquals("[enter, eval, eval, eval, eval, close]", events.toString());
        try {
            engine.eval("export const a = 1;");
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getMessage().contains("closed"));
        }
    }
}
