package kd.sdk.kingscript.engine;

/**
 * 引擎初始化器：创建引擎时设置其ScriptOptions
 */
@FunctionalInterface
public interface ScriptInitializer {
    void initialize(ScriptOptions options);
}
