/*
 * Keeps script versions in one process-wide map keyed by script path and shared through INSTANCE.
 * Nothing is written outside the running JVM.
 */
package kd.sdk.kingscript.lib.version;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地内存中的脚本版本存储（默认）
 */
public final class LocalMemoryScriptVersionStore implements ScriptVersionStore {
    public static final LocalMemoryScriptVersionStore INSTANCE = new LocalMemoryScriptVersionStore();

    /**
     * ConcurrentHashMap rejects null keys and values, so a null path or version throws
     * NullPointerException.
     */
    private final Map<String, String> versions = new ConcurrentHashMap<>();

    private LocalMemoryScriptVersionStore() {
    }

    @Override
    public void setVersion(String scriptPath, String version) {
        versions.put(scriptPath, version);
    }

    @Override
    public String getVersion(String scriptPath) {
        // Returns null when no version was set for the path or it was cleared.
        return versions.get(scriptPath);
    }

    @Override
    public void clearVersion(String scriptPath) {
        versions.remove(scriptPath);
    }

    public void clearAll() {
        versions.clear();
    }
}
