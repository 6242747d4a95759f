/*
 * Keeps a per-thread stack of transpilation contexts: setup pushes a new context linked to the
 * current one, and close pops back to it. getEnv reads the innermost environment.
 */
package kd.sdk.kingscript.transpiler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 转译上下文：转译在线程池中执行，调用方线程的环境随任务带入
 */
public final class TranspilerEvalContext implements AutoCloseable {
    private static final ThreadLocal<TranspilerEvalContext> current = new ThreadLocal<>();

    private final String path;
    private final Map<String, String> env;
    /**
     * Contexts must be closed in reverse order of setup, on the same thread. Closing the outermost
     * one removes the thread-local entry entirely.
     */
    private final TranspilerEvalContext previous;

    private TranspilerEvalContext(String path, Map<String, String> env, TranspilerEvalContext previous) {
        this.path = path;
        this.env = env;
        this.previous = previous;
    }

    public static TranspilerEvalContext setup(String path, Map<String, String> env) {
        TranspilerEvalContext ctx = new TranspilerEvalContext(path, env, current.get());
        current.set(ctx);
        return ctx;
    }

    /**
     * 当前线程的转译环境（无则为空），返回副本
     */
    public static Map<String, String> getEnv() {
        TranspilerEvalContext ctx = current.get();
        // A copy is returned so callers cannot change the stored map. Without a context, the
        // result is an empty immutable map.
        return ctx == null ? Collections.emptyMap() : new HashMap<>(ctx.env);
    }

    @Override
    public void close() {
        if (previous == null) {
            current.remove();
        } else {
            current.set(previous);
        }
    }
}
