/*
 * An in-memory ScriptStore for tests, keyed by exact path. It stamps each loaded script with a
 * version built from its text's hashCode and with the current isv.
 */
package kd.sdk.kingscript;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.sdk.kingscript.lib.ScriptInfo;
import kd.sdk.kingscript.lib.store.ScriptStore;

/**
 * 测试用的脚本存储：路径到脚本的映射
 */
public class MapStore implements ScriptStore {
    public final Map<String, String> scripts = new ConcurrentHashMap<>();
    public String isv;

    public MapStore put(String path, String script) {
        scripts.put(path, script);
        return this;
    }

    @Override
    public boolean exists(String path) {
        return scripts.containsKey(path);
    }

    @Override
    public ScriptInfo load(String path) {
        String script = scripts.get(path);
        // An unknown path gives null; isv is read at load time, so setting it after put still
        // applies.
        return script == null ? null : new ScriptInfo(script, "V" + script.hashCode(), isv);
    }
}
