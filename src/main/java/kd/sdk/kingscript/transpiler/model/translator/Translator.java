/*
 * Detects ES module syntax with a regex and flags the ScriptFeature; the code itself is returned
 * unchanged.
 */
package kd.sdk.kingscript.transpiler.model.translator;

import java.util.regex.Pattern;

import kd.sdk.kingscript.transpiler.ScriptFeature;

/**
 * 默认转译：识别脚本特征（是否ES模块）并记录到ScriptFeature
 */
public final class Translator {
    // 语句开头的 import/export（跳过 import(...) 动态导入与 import.meta）
    private static final Pattern MODULE_SYNTAX = Pattern.compile("(^|[;{}\\n])\\s*(import\\s*[\\w{*\"']|export\\s*[\\w{*])");

    public static String transDefault(String code, ScriptFeature scriptFeature) {
        // One match anywhere sets the module flag. No match leaves the flag as it was rather than
        // clearing it.
        if (MODULE_SYNTAX.matcher(code).find()) {
            scriptFeature.setModule(true);
        }
        return code;
    }
}
