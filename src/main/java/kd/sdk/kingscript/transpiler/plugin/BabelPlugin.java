/*
 * Describes a Babel plugin: its registered name, the modes it applies in, and the script that
 * registers it.
 */
package kd.sdk.kingscript.transpiler.plugin;

import kd.sdk.kingscript.transpiler.PluginAndPresetMode;

import org.graalvm.polyglot.Source;

/**
 * Babel插件：getSource()在Babel之后执行，向Babel注册名为getName()的插件
 */
public interface BabelPlugin {
    String getName();

    PluginAndPresetMode getMode();

    Source getSource();
}
