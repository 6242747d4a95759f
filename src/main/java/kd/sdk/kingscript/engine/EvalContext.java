/*
 * Holds, per thread, the ordered set of module paths imported during the current evaluation.
 * KingScriptEngineImpl.evalCode calls reset before each evaluation, and get returns the thread's
 * current instance.
 */
package kd.sdk.kingscript.engine;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 一次脚本执行的上下文：记录执行中导入的模块
 */
public final class EvalContext {
    private static final ThreadLocal<EvalContext> current = ThreadLocal.withInitial(EvalContext::new);

    /**
     * Keeps insertion order, and a path imported twice appears once, at its first position.
     */
    private final Set<String> imported = new LinkedHashSet<>();

    public static EvalContext get() {
        return current.get();
    }

    /**
     * 开始新的一次执行
     */
    static EvalContext reset() {
        // A fresh instance replaces the old one instead of clearing it, so a reference taken
        // earlier keeps its old set.
        EvalContext ctx = new EvalContext();
        current.set(ctx);
        return ctx;
    }

    public void addImported(String canonicalPath) {
        imported.add(canonicalPath);
    }
}
