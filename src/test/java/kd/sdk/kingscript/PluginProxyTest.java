/*
 * Checks that `PluginScriptProxy` gives Java code an implementation of `FormPlugin` whose calls
 * run the plugin exported by a script. The proxy gets its engine from the factory lambda, which
 * sets up an in-memory store and a host library; that library exposes the interface and the
 * `EVENTS` list to the script. The script records side effects in `EVENTS`, a static list the test
 * reads back after `destroy()`.
 */
package kd.sdk.kingscript;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.host.HostObjectUtil;
import kd.sdk.kingscript.host.PluginScriptProxy;
import kd.sdk.kingscript.lib.LibModuleOfMemory;
import kd.sdk.kingscript.lib.ScriptInfo;

import org.junit.Test;

public class PluginProxyTest {
    /**
     * Public and static so that the script can reach it through `$.type(...).EVENTS`; synchronized
     * because the script side writes to it.
     */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public interface FormPlugin {
        Integer add(int a, int b);

        String getPluginName();

        List<?> tags(String csv);

        void destroy();
    }

    @Test
    public void proxyForwardsToTheScriptPlugin() {
        MapStore store = new MapStore().put("/bos-cloud/app/plugin.ts",
                "import {FormPlugin, Events} from '@test/host';\n"
                        + "class MyPlugin implements FormPlugin {\n"
                        + "    add(a: number, b: number): number { return a * 10 + b; }\n"
                        + "    destroy(): void { Events.add('destroyed'); }\n"
                        + "    tags(csv: string): string[] { return csv.split(',').map(s => s.trim().toUpperCase()); }\n"
                        + "}\n"
                        + "export const plugin = new MyPlugin();");
        // `$.type` names the nested interface by its binary name with '$'.
        LibModuleOfMemory host = new LibModuleOfMemory("@test/host", Collections.singletonMap("/@test/host/index.js",
                new ScriptInfo("export const FormPlugin = $.type('kd.sdk.kingscript.PluginProxyTest$FormPlugin');"
                        + " export const Events = $.type('kd.sdk.kingscript.PluginProxyTest').EVENTS;")));
        PluginScriptProxy handler = new PluginScriptProxy("/bos-cloud/app/plugin.ts", path -> KingScriptEngine.create(o -> {
            o.setScriptStore(store);
            o.getLibModules().add(host);
        }));
        FormPlugin plugin = handler.newProxyInstance();

        // The script computes 2*10+3, and the result comes back as Integer 23.
        assertEquals(Integer.valueOf(23), plugin.add(2, 3));
        // The script does not implement `getPluginName`, yet the proxy answers with the script
        // path.
        assertEquals("/bos-cloud/app/plugin.ts", plugin.getPluginName());
        // The script trims and upper-cases each comma-separated part, and its array arrives as a
        // Java List.
        assertEquals(Arrays.asList("RED", "GREEN", "BLUE"), plugin.tags("red, green ,blue"));
        Object hostObject = HostObjectUtil.getHostObject(plugin);
        assertTrue(hostObject instanceof FormPlugin);
        assertEquals(hostObject.toString(), plugin.toString());
        assertEquals(plugin.hashCode(), plugin.hashCode());

        plugin.destroy();
        assertEquals(Collections.singletonList("destroyed"), EVENTS);
        // After `destroy()`, further calls through the proxy return null.
        assertNull(plugin.add(1, 1));
    }
}
