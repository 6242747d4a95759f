/*
 * Singleton preset, active in both modes, that registers Babel's TypeScript preset under its own
 * name with fixed options.
 */
package kd.sdk.kingscript.transpiler.preset;

import kd.sdk.kingscript.transpiler.PluginAndPresetMode;

import org.graalvm.polyglot.Source;

/**
 * TypeScript预设：不依赖文件名转译所有代码
 */
public final class TypeScriptPreset implements BabelPreset {
    private static final TypeScriptPreset INSTANCE = new TypeScriptPreset();

    public static TypeScriptPreset getInstance() {
        return INSTANCE;
    }

    /**
     * allExtensions makes Babel treat every input as TypeScript whatever its filename, and
     * allowDeclareFields permits declare class fields. The registered name must equal getName.
     */
    private final Source source = Source.newBuilder("js",
            "Babel.registerPreset('kingscript-typescript', {presets: [[Babel.availablePresets['typescript'],"
                    + " {allExtensions: true, allowDeclareFields: true}]]});",
            "kingscript-typescript.js").buildLiteral();

    private TypeScriptPreset() {
    }

    @Override
    public String getName() {
        return "kingscript-typescript";
    }

    @Override
    public PluginAndPresetMode getMode() {
        return PluginAndPresetMode.BOTH;
    }

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    public String toString() {
        return getName();
    }
}
