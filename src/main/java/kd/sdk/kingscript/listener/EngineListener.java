/*
 * Callbacks an engine invokes around entering, leaving, evaluating and closing. Every method
 * defaults to a no-op, so an implementation overrides only what it needs.
 */
package kd.sdk.kingscript.listener;

import kd.sdk.kingscript.engine.KingScriptEngine;

/**
 * 引擎监听器，引擎在自身生命周期的各个节点回调
 */
public interface EngineListener {
    default void onEnter(KingScriptEngine engine) {
    }

    default void onLeave(KingScriptEngine engine) {
    }

    default void beforeEval(KingScriptEngine engine, String script) {
    }

    default void afterEval(KingScriptEngine engine, String script, Object result) {
    }

    default void onClose(KingScriptEngine engine) {
    }
}
