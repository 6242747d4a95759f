/*
 * Maps each target to the Babel preset name it uses and to whether ES module syntax is kept.
 */
package kd.sdk.kingscript.transpiler;

/**
 * 转译目标版本：对应的Babel预设，以及是否保留ES模块语法
 */
public enum TargetVersion {
    /**
     * Both constants keep module syntax, so isSupportEMS is true for every target.
     */
    ES6("es2016", true),
    ES2017("es2017", true);

    private final String preset;
    private final boolean supportEMS;

    TargetVersion(String preset, boolean supportEMS) {
        this.preset = preset;
        this.supportEMS = supportEMS;
    }

    public String getPreset() {
        return preset;
    }

    public boolean isSupportEMS() {
        return supportEMS;
    }
}
