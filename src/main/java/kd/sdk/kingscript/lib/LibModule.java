package kd.sdk.kingscript.lib;

/**
 * 库模块：按包名（如 @cosmic/bos-util）被脚本导入
 */
public abstract class LibModule {

    public static LibModule ofStore(String rootPath) {
        return new LibModuleOfStore(rootPath);
    }

    /**
     * 包名
     */
    public abstract String getName();

    /**
     * 包内路径对应的脚本路径，subPath为空时为包的入口（main）
     */
    public abstract String resolve(String subPath);
}
