package kd.sdk.kingscript.lib.tgz;

/**
 * SDK 脚本包 (tgz 的 package/ 目录) 中的配置文件, configName 为文件名。
 */
public enum SDKOutConfigEnum {
    /**
     * 本模块的全部 Java 类 (每行一个, 如 kd.bos.util.Foo); 合并 index.d.ts 时这些类固定取本模块的声明
     */
    ALL_JAVA_CLASS_CONFIG("allTsClass_config"),
    /**
     * 导出的 TS 类型
     */
    EXPORT_TS_TYPE_CONFIG("exportTsType_config"),
    /**
     * 声明的 TS 类型
     */
    DECLARE_TS_TYPE_CONFIG("declareTsType_config"),
    /**
     * 自动替换为 any 的类型
     */
    AUTO_REPLACE_ANY_CONFIG("autoReplaceAny_config"),
    /**
     * 自动替换为 any 的 JDK 类型
     */
    AUTO_REPLACE_ANY_JDK_CONFIG("autoReplaceAnyJdk_config");

    public final String configName;

    SDKOutConfigEnum(String configName) {
        this.configName = configName;
    }
}
