/*
 * Read-only view of a script value for Java code: its members, their keys and a Java form.
 */
package kd.sdk.kingscript.types;

import java.util.Set;

/**
 * 脚本值
 */
public interface ScriptValue {
    ScriptValue getMember(String name);

    Set<String> getMemberKeys();

    /**
     * 对应的Java对象：宿主对象返回其本身，脚本对象返回可在Java中使用的代理（如Map）
     */
    Object asJavaObject();
}
