/*
 * Covers module resolution for scripts. It checks sibling imports between store scripts and
 * imports from a package folder registered as a lib module. It also covers the error for a missing
 * import and listing a package's types and exports. Finally, it checks that an in-memory lib
 * module takes precedence over the caller's store for the paths it holds.
 */
package kd.sdk.kingscript;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.lib.LibModule;
import kd.sdk.kingscript.lib.LibModuleOfMemory;
import kd.sdk.kingscript.lib.ScriptInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModuleTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File writePackage() throws Exception {
        File root = tmp.newFolder("script_modules", "@test", "pkg");
        Files.write(new File(root, "package.json").toPath(), "{\"name\":\"@test/pkg\",\"main\":\"index.js\",\"types\":\"index.d.ts\"}".getBytes());
        Files.write(new File(root, "index.js").toPath(), "export function greet(s) { return 'hello ' + s; }".getBytes());
        Files.write(new File(root, "index.d.ts").toPath(), "declare function greet(s: string): string;".getBytes());
        return root;
    }

    @Test
    public void evalPathImportsSiblingsAndPackages() throws Exception {
        File root = writePackage();
        MapStore store = new MapStore()
                .put("/app/a/util.ts", "export interface Num { n: number }\nexport function twice(n: number): number { return n * 2; }")
                .put("/app/a/main.ts", "import {twice, Num} from './util';\nimport {greet} from '@test/pkg';\nconst num: Num = {n: 21};\n"
                        + "export const v: number = twice(num.n);\nexport const g = greet('x');")
                .put("/app/a/bad.ts", "import {nope} from './missing';\nexport const n = nope;");
        KingScriptEngine engine = KingScriptEngine.create(o -> {
            o.setScriptStore(store);
            o.getLibModules().add(LibModule.ofStore(root.getAbsolutePath()));
        });
        // './util' resolves to /app/a/util.ts without its extension, and twice(21) gives v = 42.
        Map<?, ?> exports = (Map<?, ?>) engine.evalPath("/app/a/main.ts");
        assertEquals(42, exports.get("v"));
        assertEquals("hello x", exports.get("g"));
        assertTrue(((Map<?, ?>) engine.evalLib("@test/pkg")).containsKey("greet"));
        try {
            engine.evalPath("/app/a/bad.ts");
            fail();
        } catch (ScriptException e) {
            // The unresolved specifier is quoted in the message.
            assertTrue(e.getMessage(), e.getMessage().contains("'./missing'"));
        }

        // listModuleTypes maps a module name to the texts of its declaration files; an unknown
        // name yields an empty map.
        assertEquals(Collections.singletonList("declare function greet(s: string): string;"),
                engine.listModuleTypes("@test/pkg").get("@test/pkg"));
        assertTrue(engine.listModuleTypes("@unknown/x").isEmpty());
        assertEquals("[greet]", engine.listModuleExports("@test/pkg").getExports().get("@test/pkg").toString());
        engine.close();
    }

    @Test
    public void precompiledModulesAreServedBeforeTheCallersStore() {
        MapStore store = new MapStore()
                .put("/@mem/lib/index.js", "export const from = 'store';")
                .put("/@mem/lib/other.js", "export const from = 'store';");
        LibModuleOfMemory memory = new LibModuleOfMemory("@mem/lib",
                Collections.singletonMap("/@mem/lib/index.js", new ScriptInfo("export const from = 'memory';")));
        KingScriptEngine engine = KingScriptEngine.create(o -> {
            o.setScriptStore(store);
            o.getLibModules().add(memory);
        });
        // Both the memory module and the store hold /@mem/lib/index.js, and the memory copy wins.
        assertEquals("memory", ((Map<?, ?>) engine.evalLib("@mem/lib")).get("from"));
        // A path the memory module lacks falls through to the store.
        assertEquals("store", ((Map<?, ?>) engine.evalPath("/@mem/lib/other.js")).get("from"));
        engine.close();
    }
}
