/*
 * Runs scripts through KingScriptEngine and checks how values and types cross between Java and
 * script code. The tests cover which globals a script sees, which host classes `$.type` resolves
 * or refuses, when and how `Types` converts values, and how script classes implement or extend
 * Java types. `JAVA_TYPES` is a shared in-memory library that two of the tests add to their engine
 * options so that scripts can import Java types. Each test creates its own engine and closes it at
 * the end.
 */
package kd.sdk.kingscript;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.host.HostObjectUtil;
import kd.sdk.kingscript.lib.LibModuleOfMemory;
import kd.sdk.kingscript.lib.ScriptInfo;
import kd.sdk.kingscript.types.ScriptValueImpl;
import kd.sdk.kingscript.types.Types;
import kd.sdk.kingscript.types.adapter.TypeAdapters;
import kd.sdk.kingscript.types.adapter.config.TypeAdapterConfigItem;
import kd.sdk.kingscript.types.wrapper.DynamicScriptProxyWrapper;

import org.graalvm.polyglot.Value;
import org.junit.Test;

public class InteropTest {
    private static final LibModuleOfMemory JAVA_TYPES = new LibModuleOfMemory("@java/types", Collections.singletonMap(
            "/@java/types/index.js", new ScriptInfo("export const Callable = $.type('java.util.concurrent.Callable');"
                    + " export const ArrayList = $.type('java.util.ArrayList');")));

    @Test
    public void globalScope() {
        KingScriptEngine engine = KingScriptEngine.create();
        // `evalJavaScript` returns the script's exports as a Map. `NULL`, `Java`, `Packages` and
        // `print` read as undefined, while `$` and `$.packages` are objects. `Long`, `BigDecimal`
        // and `newArray` work without `$.type`, so `big` is `Long.MAX_VALUE`, then `1.5`, then
        // array length `2`, joined by ':'.
        Map<?, ?> r = (Map<?, ?>) engine.evalJavaScript("export const types = [typeof NULL, typeof $, typeof $.packages,"
                + " typeof Java, typeof Packages, typeof print].join();"
                + "export const big = Long.MAX_VALUE + ':' + BigDecimal.valueOf(1.5) + ':' + newArray(String, 2).length;");
        assertEquals("undefined,object,object,undefined,undefined,undefined", r.get("types"));
        assertEquals("9223372036854775807:1.5:2", r.get("big"));
        try {
            // The arrow function is called at once, so the assignment to `NULL` runs during
            // evaluation; although `typeof NULL` is undefined, the write must fail with a message
            // naming `NULL`.
            engine.evalJavaScript("export const r = (() => { NULL = 1; })();");
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("NULL"));
        }
        engine.close();
    }

    @Test
    public void hostClassLookupAndSecurity() throws Exception {
        // Store chained from path to source. The `isv-cloud` scripts use `Callable` both by plain
        // import and by `implements`, and the `bos-cloud` script does the same with a named class;
        // only the `bos-cloud` one is expected to run.
        MapStore store = new MapStore()
                .put("/isv-cloud/app/imp.ts", "import {Callable} from '@java/types/index.js'; export const c = Callable;")
                .put("/isv-cloud/app/ctor.ts", "import {Callable} from '@java/types';\n"
                        + "export const task = new (class Task implements Callable { call() { return 1; } })();")
                .put("/bos-cloud/app/ctor.ts", "import {Callable} from '@java/types';\n"
                        + "export class Task implements Callable { call() { return 2; } }\nexport const task = new Task();");
        store.isv = "isvx";
        KingScriptEngine engine = KingScriptEngine.create(o -> {
            o.setScriptStore(store);
            o.getLibModules().add(JAVA_TYPES);
        });
        // Two adds give size 2, and `Array.getLength` of a one-element `newArray` adds 1, so `n`
        // is 3; this shows that `java.lang.reflect.Array` may be looked up.
        assertEquals(3, ((Map<?, ?>) engine.evalJavaScript("const L = $.type('java.util.ArrayList'); const l = new L(); l.add(1); l.add(2);"
                + "export const n = l.size() + $.type('java.lang.reflect.Array').getLength(newArray(Number, 1));")).get("n"));
        // `$.type` must refuse these classes with a message that contains the full class name.
        for (String refused : new String[]{"java.lang.System", "java.io.File"}) {
            try {
                engine.evalJavaScript("export const t = $.type('" + refused + "');");
                fail();
            } catch (ScriptException e) {
                assertTrue(e.getMessage(), e.getMessage().contains(refused));
            }
            // the transpiler evaluates the imports of a class that implements a type, and checks them too
            String name = refused.substring(refused.lastIndexOf('.') + 1);
            // Helper module that exports the refused type, stored under its simple name, for
            // example `/bos-cloud/app/System.ts`.
            store.put("/bos-cloud/app/" + name + ".ts", "export const T = $.type('" + refused + "');");
            // Two variants: one with a class that implements `Runnable` (the transpiler path) and
            // one with a plain import. Using `job.length()` in the file name keeps the two
            // distinct, for example `userSystem0.ts` for the empty variant.
            for (String job : new String[]{"class Job implements Runnable { run(): void { } }\n", ""}) {
                store.put("/bos-cloud/app/user" + name + job.length() + ".ts", "import {T} from './" + name + "';\n" + job + "export const v = T;");
                try {
                    engine.evalPath("/bos-cloud/app/user" + name + job.length() + ".ts");
                    fail();
                } catch (ScriptException e) {
                    assertTrue(e.getMessage(), e.getMessage().contains(refused));
                }
            }
        }
        // With `store.isv` set, both `isv-cloud` scripts that touch `Callable` are rejected with
        // "not allowed".
        for (String path : new String[]{"/isv-cloud/app/imp.ts", "/isv-cloud/app/ctor.ts"}) {
            try {
                engine.evalPath(path);
                fail();
            } catch (ScriptException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("not allowed"));
            }
        }
        // The `bos-cloud` script may implement `Callable`: the exported instance comes back as a
        // Java `Callable` and returns 2.
        assertEquals(2, ((Callable<?>) ((Map<?, ?>) engine.evalPath("/bos-cloud/app/ctor.ts")).get("task")).call());
        engine.close();
    }

    /**
     * Plain bean with a `name` property, starting as "n", and a method. Once the adapter below is
     * registered, scripts use it through `DynamicScriptProxyWrapper`.
     */
    public static class Bean {
        private String name = "n";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int twice(int x) {
            return 2 * x;
        }
    }

    @Test
    public void valuesAcrossTheBorder() {
        KingScriptEngine engine = KingScriptEngine.create();
        // `Types` conversion needs an entered engine; calling it before `enter()` throws a message
        // that mentions "enter leave".
        try {
            Types.java2js(1);
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getMessage().contains("enter leave"));
        }
        engine.enter();
        // A Java list crosses as a host object and converts back to an equal list.
        Value list = Types.java2js(new ArrayList<>(Collections.singletonList("a")));
        assertTrue(list.isHostObject());
        assertEquals(Collections.singletonList("a"), Types.js2java(list));
        engine.evalJavaScript("export const d = $.type('java.math.BigDecimal').valueOf(2.5); export const i = $.type('java.lang.Integer');");
        // `tryToNumber` turns the BigDecimal host value into 2.5 but returns null for a plain Java
        // Integer.
        assertEquals(2.5, HostObjectUtil.tryToNumber(engine.getBindings().getExport().getMember("d")));
        assertNull(HostObjectUtil.tryToNumber(1));
        // The exported `Integer` class value exposes its static field, so the property read gives
        // `Integer.MAX_VALUE`.
        assertEquals(Integer.MAX_VALUE, HostObjectUtil.getObjectProperty(engine.getBindings().getExport().getMember("i"), "MAX_VALUE"));
        // `valueOf(2.5)` has scale 1, so it equals `new BigDecimal("2.5")` under
        // `BigDecimal.equals`, which also compares scale.
        assertEquals(new BigDecimal("2.5"), engine.getBindings().getExport().getMember("d").asJavaObject());

        TypeAdapters.register(new TypeAdapterConfigItem<>(Bean.class, DynamicScriptProxyWrapper.class, true, DynamicScriptProxyWrapper::wrap));
        Bean bean = new Bean();
        Value wrapped = Types.java2js(bean);
        // `f` writes `name` through the wrapper, then reads it back and adds `twice(2)`: "m" + 4
        // gives "m4".
        engine.evalJavaScript("export const f = (b) => { b.name = 'm'; return b.name + b.twice(2); };");
        // The function is called through the raw polyglot value of the `ScriptValueImpl`, with the
        // wrapped bean as argument.
        assertEquals("m4", ((ScriptValueImpl) engine.getBindings().getExport().getMember("f")).getJsValue().execute(wrapped).asString());
        // Unwrapping gives back the same bean instance, so the script's write reached the original
        // object.
        assertSame(bean, Types.js2java(wrapped));
        // a lambda (its class name holds '$') of a nested interface that has no superinterface
        assertTrue(Types.java2js((Thread.UncaughtExceptionHandler) (t, e) -> { }).isHostObject());
        // `leave()` pairs with the earlier `enter()` and must come before `close()`.
        engine.leave();
        engine.close();
    }

    @Test
    public void scriptClassesExtendJavaTypes() throws Exception {
        // Uses `eval` with TypeScript source, so the type annotations and `implements`/`extends`
        // of Java types go through the transpiler.
        KingScriptEngine engine = KingScriptEngine.create(o -> o.getLibModules().add(JAVA_TYPES));
        Map<?, ?> r = (Map<?, ?>) engine.eval("import {Callable, ArrayList} from '@java/types';\n"
                + "class Base { twice(n: number): number { return n * 2; } }\n"
                + "class Sub extends Base { }\n"
                + "export class Task implements Callable { base: number = 20; call(): number { return new Sub().twice(this.base) + 2; } }\n"
                + "export class Big extends ArrayList { size(): number { return 7; } }\n"
                + "export const task = new Task();\nexport const big = new Big();\nexport const sub = new Sub();");
        // `Task.call` uses `twice`, which `Sub` inherits from `Base`: twice(20) is 40, plus 2
        // gives 42 as seen from Java.
        assertEquals(42, ((Callable<?>) r.get("task")).call());
        // The script override of `size()` is what Java sees through the `ArrayList` type.
        assertEquals(7, ((ArrayList<?>) r.get("big")).size());
        // A pure script class instance is not a Java type and arrives as a Map.
        assertTrue(r.get("sub") instanceof Map);
        engine.close();
    }
}
