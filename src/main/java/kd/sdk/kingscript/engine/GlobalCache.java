/*
 * Groups the caches used by transpiling and module loading. Transpile results and stored script
 * files live in static maps shared by every instance, while ES module records and last versioned
 * paths belong to one instance. Each KingScriptEngineImpl owns an instance, and get picks the
 * cache of the engine entered on the current thread, or a shared fallback when there is none.
 */
package kd.sdk.kingscript.engine;

import com.oracle.truffle.js.runtime.objects.JSModuleRecord;
import com.oracle.truffle.js.runtime.util.LRUCache;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.sdk.kingscript.lib.ScriptInfo;
import kd.sdk.kingscript.transpiler.TransResult;

/**
 * 缓存：转译结果与存储文件全局共享；ES模块记录属于引擎的realm，由当前引擎各自持有
 */
public final class GlobalCache {
    /**
     * Bounded to 4096 entries by LRU eviction, and wrapped in synchronizedMap because every thread
     * and every engine uses it.
     */
    private static final Map<String, TransResult> transpilerCache = Collections.synchronizedMap(new LRUCache<>(4096));
    private static final Map<String, ScriptInfo> storeFileCache = new ConcurrentHashMap<>();
    /**
     * Shared by all threads that have no entered engine, so module records created there belong to
     * no engine.
     */
    private static final GlobalCache noEngine = new GlobalCache();

    private final Map<String, JSModuleRecord> esModuleMap = new ConcurrentHashMap<>();
    private final Map<String, String> esModuleLastVersionedPathMap = new ConcurrentHashMap<>();

    /**
     * Package-private, so only engine code creates per-engine caches.
     */
    GlobalCache() {
    }

    /**
     * 当前线程进入的引擎的缓存，无引擎时为不属于任何引擎的缓存
     */
    public static GlobalCache get() {
        KingScriptEngineImpl engine = KingScriptEngineImpl.getCurrentEngineImpl();
        return engine == null ? noEngine : engine.getGlobalCache();
    }

    public Map<String, TransResult> getTranspilerCache() {
        return transpilerCache;
    }

    public Map<String, ScriptInfo> getStoreFileCache() {
        return storeFileCache;
    }

    public Map<String, JSModuleRecord> getESModuleMap() {
        return esModuleMap;
    }

    public Map<String, String> getESModuleLastVersionedPathMap() {
        return esModuleLastVersionedPathMap;
    }
}
