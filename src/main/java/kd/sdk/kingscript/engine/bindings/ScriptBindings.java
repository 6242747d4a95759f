package kd.sdk.kingscript.engine.bindings;

import kd.sdk.kingscript.types.ScriptValue;

/**
 * 引擎绑定：最近一次执行的脚本导出
 */
public final class ScriptBindings {
    private volatile ScriptValue export;

    public ScriptValue getExport() {
        return export;
    }

    public void setExport(ScriptValue export) {
        this.export = export;
    }
}
