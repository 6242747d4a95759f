/*
 * Describes a Babel preset: its registered name, the modes it applies in, and the script that
 * registers it.
 */
package kd.sdk.kingscript.transpiler.preset;

import kd.sdk.kingscript.transpiler.PluginAndPresetMode;

import org.graalvm.polyglot.Source;

/**
 * Babel预设：getSource()在Babel之后执行，向Babel注册名为getName()的预设
 */
public interface BabelPreset {
    String getName();

    PluginAndPresetMode getMode();

    Source getSource();
}
