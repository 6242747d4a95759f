/*
 * Tells in which transpilation mode, normal, debug or both, a plugin or preset applies.
 */
package kd.sdk.kingscript.transpiler;

/**
 * 预设或插件生效的转译模式
 */
public enum PluginAndPresetMode {
    NORMAL,
    DEBUG,
    BOTH
}
