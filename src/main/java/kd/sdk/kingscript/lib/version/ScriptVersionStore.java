/*
 * Contract for recording, reading and clearing one version string per script path.
 */
package kd.sdk.kingscript.lib.version;

/**
 * 脚本版本存储；自定义实现由系统属性 kingscript.script.version.store 指定，须有public无参构造
 */
public interface ScriptVersionStore {
    void setVersion(String scriptPath, String version);

    String getVersion(String scriptPath);

    void clearVersion(String scriptPath);
}
