package kd.sdk.kingscript.engine.inherit;

/**
 * 占位接口：导入的类型不可用时以它代替，BabelPluginContext不把它当作Java类型
 */
public interface DummyInterface {
}
