/*
 * Checks TypeScript-to-JavaScript translation: the output drops types yet exports the same values,
 * a marker skips translation, and syntax errors carry a location. It also checks that source maps
 * appear only when requested or in debug mode.
 */
package kd.sdk.kingscript;

import static org.junit.Assert.*;

import java.util.Map;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.engine.ScriptOptions;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.transpiler.BabelTranspilers;

import org.junit.Test;

public class TranspilerTest {
    private static final String TS = "interface Named { name: string }\n"
            + "class Person implements Named {\n"
            + "    name: string = 'ann';\n"
            + "    greet(other: Named): string { return this.name + '>' + other.name; }\n"
            + "}\n"
            + "export const greeting: string = new Person().greet({name: 'bob'});\n";

    @Test
    public void ts2jsGivesJavaScriptWithTheSameExports() {
        KingScriptEngine engine = KingScriptEngine.create();
        String js = engine.ts2js(TS);
        // Interfaces and type annotations are gone, and the JavaScript exports the same greeting
        // as evaluating the TypeScript directly.
        assertFalse(js, js.contains("interface") || js.contains(": string"));
        assertEquals("ann>bob", ((Map<?, ?>) engine.evalJavaScript(js)).get("greeting"));
        assertEquals("ann>bob", ((Map<?, ?>) engine.eval(TS)).get("greeting"));

        String skipped = "/*SKIP_TRANS*/ export const a: number = 1;";
        assertEquals(skipped, engine.ts2js(skipped));
        try {
            engine.ts2js("const a = 1;\nconst b: = 2;");
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("(2:9)"));
        }
        engine.close();
    }

    @Test
    public void sourceMapsInDebugModeOrWhenAskedFor() {
        KingScriptEngine engine = KingScriptEngine.create();
        ScriptOptions options = new ScriptOptions();
        String ts = "const a: number = 7;\nexport const b = a;";
        // Source maps are off by default; setGenSourceMaps turns them on, producing a JSON map
        // with a mappings field.
        assertNull(BabelTranspilers.trans(options, engine, ts, false, false).getSourceMap());
        options.getTranslationOptions().setGenSourceMaps(true);
        assertTrue(BabelTranspilers.trans(options, engine, ts, false, false).getSourceMap().contains("\"mappings\""));

        ScriptOptions debug = new ScriptOptions();
        debug.getDebugOptions().setEnabled(true);
        // With debug enabled a map is produced even without setGenSourceMaps.
        assertNotNull(BabelTranspilers.trans(debug, engine, ts, true, false).getSourceMap());
        engine.close();
    }
}
