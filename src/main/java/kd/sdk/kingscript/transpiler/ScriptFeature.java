/*
 * Mutable holder for what transpilation detected about a script; at present, only whether it is an
 * ES module.
 */
package kd.sdk.kingscript.transpiler;

/**
 * 转译时记录的脚本特征
 */
public final class ScriptFeature {
    // 脚本含 import/export，须作为ES模块执行
    private boolean module;

    public boolean isModule() {
        return module;
    }

    public void setModule(boolean module) {
        this.module = module;
    }
}
