/*
 * Tests script versioning: paths declared the same share one version, a set account id prefixes
 * the store key, a new version makes the next import read changed source, and loadWithVersion
 * reruns an already loaded script by its version. The tests touch shared static state, so the
 * first resets the account id in finally and the second clears the versions it set.
 */
package kd.sdk.kingscript;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.Map;

import kd.sdk.kingscript.config.AccountProvider;
import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.lib.ScriptInfo;
import kd.sdk.kingscript.lib.version.LocalMemoryScriptVersionStore;
import kd.sdk.kingscript.lib.version.ScriptVersionManager;

import org.junit.Test;

public class VersionTest {

    @Test
    public void versionsThroughSamePathAndAccount() {
        // The test expects the backslashes and the "." segment to be read as the same path as
        // "/app/b.ts".
        ScriptVersionManager.setSamePath("/app/a.ts", "\\app\\.\\b.ts", Collections.emptyList());
        ScriptVersionManager.setVersion("/app/a.ts", "v1", Collections.emptyList());
        assertEquals("v1", ScriptVersionManager.getVersion("/app/b.ts", Collections.emptyList()));
        ScriptVersionManager.clearVersion("/app/b.ts", Collections.emptyList());
        // Clearing through either linked path removes the version for both.
        assertNull(ScriptVersionManager.getVersion("/app/a.ts", Collections.emptyList()));

        AccountProvider.get().setAccountId("acc1");
        try {
            ScriptVersionManager.setVersion("/app/c.ts", "v2", Collections.emptyList());
            // With an account id set, the store key is "acc1#" plus the path.
            assertEquals("v2", LocalMemoryScriptVersionStore.INSTANCE.getVersion("acc1#/app/c.ts"));
            ScriptVersionManager.clearVersion("/app/c.ts", Collections.emptyList());
            assertNull(LocalMemoryScriptVersionStore.INSTANCE.getVersion("acc1#/app/c.ts"));
        } finally {
            AccountProvider.get().setAccountId(null);
        }
    }

    @Test
    public void newVersionIsPickedUpByTheNextImport() {
        MapStore store = new MapStore().put("/app/lib.ts", "export const v: number = 1;");
        KingScriptEngine engine = KingScriptEngine.create(o -> o.setScriptStore(store));
        String main = "import {v} from '/app/lib'; export const got = v;";
        assertEquals(1, ((Map<?, ?>) engine.eval(main)).get("got"));
        store.put("/app/lib.ts", "export const v: number = 2;");
        // Changing the source alone is not enough, because the earlier import result is reused.
        assertEquals(1, ((Map<?, ?>) engine.eval(main)).get("got"));
        ScriptVersionManager.setVersion("/app/lib.ts", "v2", Collections.emptyList());
        // Only after a new version is set does the next eval read the stored source again and get
        // 2.
        assertEquals(2, ((Map<?, ?>) engine.eval(main)).get("got"));
        ScriptVersionManager.clearAllIfLocalMemoryStore();
        engine.close();
    }

    @Test
    public void loadWithVersionRunsTheLoadedScriptOfThatVersion() {
        KingScriptEngine engine = KingScriptEngine.create();
        String script = "var n: number = 20; n + 22";
        assertEquals("42", engine.load(script));
        // The version is taken from a ScriptInfo built on the same source, so it should match what
        // load recorded.
        assertEquals("42", engine.loadWithVersion(new ScriptInfo(script).getVersion()).getString("result"));
        try {
            // An unknown version throws a ScriptException whose message names that version.
            engine.loadWithVersion("V0_0");
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getMessage().contains("V0_0"));
        }
        engine.close();
    }
}
