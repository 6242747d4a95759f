/*
 * Packages transpiled JavaScript with its optional source map and the detected script features.
 * The public constructor reads a Babel result. noTransResult wraps code that skipped Babel: it
 * runs only module detection and carries no source map.
 */
package kd.sdk.kingscript.transpiler;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import kd.sdk.kingscript.transpiler.model.translator.Translator;

import org.graalvm.polyglot.Value;

/**
 * 转译结果：js码、source map及脚本特征
 */
public final class TransResult {
    private String code;
    private final String sourceMap;
    private final ScriptFeature scriptFeature;

    /**
     * @param value           Babel.transform 的返回值
     * @param compileAttached 为true时source map以内联注释附在js码之后（供调试器显示原始脚本）
     */
    public TransResult(Value value, ScriptFeature scriptFeature, boolean compileAttached) {
        Value map = value.getMember("map");
        // The map member is serialized with JSON.stringify from the value's own context. A missing
        // or null map leaves sourceMap null, and then nothing is appended to the code.
        this.sourceMap = map != null && !map.isNull()
                ? value.getContext().eval("js", "JSON.stringify").execute(map).asString() : null;
        String js = value.getMember("code").asString();
        if (compileAttached && sourceMap != null) {
            // The map is embedded as a base64 data URL comment, so a debugger can find the
            // original source without a separate file.
            js += "\n//# sourceMappingURL=data:application/json;charset=utf-8;base64,"
                    + Base64.getEncoder().encodeToString(sourceMap.getBytes(StandardCharsets.UTF_8));
        }
        this.code = js;
        this.scriptFeature = scriptFeature;
    }

    private TransResult(String code, ScriptFeature scriptFeature) {
        this.code = code;
        this.sourceMap = null;
        this.scriptFeature = scriptFeature;
    }

    /**
     * 无需转译的代码
     */
    public static TransResult noTransResult(String code) {
        ScriptFeature feature = new ScriptFeature();
        return new TransResult(Translator.transDefault(code, feature), feature);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        // Replacing the code leaves sourceMap, and any map comment already in the old code,
        // untouched.
        this.code = code;
    }

    public String getSourceMap() {
        return sourceMap;
    }

    public ScriptFeature getScriptFeature() {
        return scriptFeature;
    }
}
