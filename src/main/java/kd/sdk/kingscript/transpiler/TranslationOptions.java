/*
 * Holds the Babel settings for the transpiler: target version, preset and plugin lists, and output
 * flags, all changeable after construction. A new instance starts with the TypeScript preset and
 * the inheritance plugin. optionsKey folds every setting into one string that becomes part of the
 * transpile cache key.
 */
package kd.sdk.kingscript.transpiler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.sdk.kingscript.transpiler.plugin.BabelPlugin;
import kd.sdk.kingscript.transpiler.plugin.TransInheritPlugin;
import kd.sdk.kingscript.transpiler.preset.BabelPreset;
import kd.sdk.kingscript.transpiler.preset.TypeScriptPreset;

public class TranslationOptions {
    private boolean minified = true;
    private boolean genAST = false;
    private boolean genSourceMaps = false;
    private boolean comments = false;
    private List<BabelPreset> presets = new ArrayList<>();
    private List<BabelPlugin> plugins = new ArrayList<>();
    private TargetVersion targetVersion = TargetVersion.ES6;

    // 转译选项的标识，用于转译结果缓存的key
    public String optionsKey(boolean debug) {
        // Example with defaults and debug false: "ES6|01000", then the preset list's toString,
        // '|', and the plugin list's toString. The lists take part only through their elements'
        // toString.
        return targetVersion.name() + '|'
                + (debug ? '1' : '0')
                + (minified ? '1' : '0')
                + (genAST ? '1' : '0')
                + (genSourceMaps ? '1' : '0')
                + (comments ? '1' : '0')
                + presets
                + '|'
                + plugins;
    }

    public boolean isMinified() {
        return minified;
    }

    public void setMinified(boolean minified) {
        this.minified = minified;
    }

    /**
     * addPreset is final, so a subclass cannot change what this call does during construction.
     */
    public TranslationOptions() {
        // 默认添加TypeScript预设和继承转换插件
        addPreset(TypeScriptPreset.getInstance());
        addPlugin(TransInheritPlugin.getInstance());
    }

    public TargetVersion getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(TargetVersion targetVersion) {
        this.targetVersion = targetVersion;
    }

    public List<BabelPreset> getPresets() {
        // A read-only view: later add and remove calls show through it, but callers cannot change
        // the list themselves.
        return Collections.unmodifiableList(presets);
    }

    public final void addPreset(BabelPreset preset) {
        this.presets.add(preset);
    }

    public void removePreset(BabelPreset preset) {
        // Removes only the first element equal to preset, per List.remove; a value that is absent
        // leaves the list unchanged.
        this.presets.remove(preset);
    }

    public List<BabelPlugin> getPlugins() {
        return Collections.unmodifiableList(plugins);
    }

    public void addPlugin(BabelPlugin plugin) {
        this.plugins.add(plugin);
    }

    public void removePlugin(BabelPlugin plugin) {
        this.plugins.remove(plugin);
    }

    public boolean isGenAST() {
        return genAST;
    }

    public void setGenAST(boolean genAST) {
        this.genAST = genAST;
    }

    public boolean isGenSourceMaps() {
        return genSourceMaps;
    }

    public void setGenSourceMaps(boolean genSourceMaps) {
        this.genSourceMaps = genSourceMaps;
    }

    public boolean isComments() {
        return comments;
    }

    public void setComments(boolean comments) {
        this.comments = comments;
    }

}
