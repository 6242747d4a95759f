package kd.sdk.kingscript.transpiler;

import kd.sdk.kingscript.engine.KingScriptEngine;

/**
 * Babel转译器
 */
public interface BabelTranspiler extends AutoCloseable {

    /**
     * @param executeEngine 执行引擎（插件据此解析导入的类型）
     * @param ts            ts码
     * @param debugMode     调试模式
     * @param mappingSource 是否生成source map
     */
    TransResult trans(KingScriptEngine executeEngine, String ts, boolean debugMode, boolean mappingSource);

    @Override
    void close();
}
