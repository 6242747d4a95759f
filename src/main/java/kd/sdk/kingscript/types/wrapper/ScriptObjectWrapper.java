/*
 * Implemented by wrappers so code can recover the Java object behind a script-facing wrapper.
 */
package kd.sdk.kingscript.types.wrapper;

/**
 * 脚本中使用的Java对象包装，unwrap返回被包装的Java对象
 */
public interface ScriptObjectWrapper {
    Object unwrap();
}
