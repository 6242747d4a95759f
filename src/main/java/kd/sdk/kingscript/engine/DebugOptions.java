/*
 * Mutable holder of the debug switch and session id. KingScriptEngineImpl reads the id when it is
 * built and reads the switch again when transpiling, and the id is ignored while the switch is
 * false.
 */
package kd.sdk.kingscript.engine;

/**
 * 调试选项：启用后引擎运行GraalVM的调试器（inspector），由DevTools经DebugServerEndpoint连接
 */
public final class DebugOptions {
    private boolean enabled;
    private String debugId;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 调试会话的标识，未设置时由引擎生成
     */
    public String getDebugId() {
        return debugId;
    }

    public void setDebugId(String debugId) {
        this.debugId = debugId;
    }
}
