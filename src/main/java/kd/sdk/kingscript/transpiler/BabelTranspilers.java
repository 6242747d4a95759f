/*
 * Pools transpilers per options key so that one instance serves one transpilation at a time. A
 * call takes an idle transpiler or builds one, runs it, and puts it back in the idle queue, so
 * each pool grows to the peak concurrency for its key and is then reused.
 */
package kd.sdk.kingscript.transpiler;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.engine.ScriptOptions;

/**
 * 转译器分发：同一转译选项共用空闲的转译器，首个转译器由选项创建，之后的以它为原型复制，
 * 一个转译器同一时刻只服务一次转译
 */
public final class BabelTranspilers {
    private static final Map<String, BabelTranspiler> protoMap = new ConcurrentHashMap<>();
    private static final Map<String, Queue<BabelTranspiler>> idleMap = new ConcurrentHashMap<>();

    public static TransResult trans(ScriptOptions options, KingScriptEngine executeEngine, String ts, boolean debugMode, boolean mappingSource) {
        // 无需转译的代码不占用转译器（Babel插件转译中会执行这样的代码）
        if (ts.startsWith("/*SKIP_TRANS*/")) {
            return TransResult.noTransResult(ts);
        }
        // The key includes whether debugging is enabled, so debug and normal engines with the same
        // translation options get separate pools.
        String key = options.getTranslationOptions().optionsKey(options.getDebugOptions().isEnabled());
        Queue<BabelTranspiler> idle = idleMap.computeIfAbsent(key, k -> new ConcurrentLinkedQueue<>());
        BabelTranspiler transpiler = idle.poll();
        if (transpiler == null) {
            // The lock ensures one caller builds the prototype for a key from the options; later
            // misses copy it instead of rebuilding.
            synchronized (protoMap) {
                BabelTranspiler proto = protoMap.get(key);
                if (proto == null) {
                    transpiler = BabelTranspilerImpl.create(options);
                    // The prototype itself is also handed out and ends up in the idle queue like
                    // any copy.
                    protoMap.put(key, transpiler);
                } else {
                    transpiler = BabelTranspilerImpl.create(proto);
                }
            }
        }
        try {
            return transpiler.trans(executeEngine, ts, debugMode, mappingSource);
        } finally {
            // Returned even when trans throws, so a failure does not shrink the pool.
            idle.offer(transpiler);
        }
    }
}
