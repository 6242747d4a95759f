package kd.sdk.kingscript.lib.store;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kd.sdk.kingscript.lib.ScriptInfo;

/**
 * 脚本存储，由调用方提供；路径形如 /<cloud>/<app>/<file>.ts
 */
public interface ScriptStore {

    /**
     * 是否读取库模块文件的存储
     */
    default boolean isFileStore() {
        return false;
    }

    boolean exists(String path);

    /**
     * @return -1表示均不存在，否则返回第一个存在的路径在 paths 中的序号
     */
    default int exists(String... paths) {
        for (int i = 0; i < paths.length; i++) {
            if (exists(paths[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return 脚本信息，不存在返回null
     */
    ScriptInfo load(String path);

    /**
     * @param modules 模块名，为空时列出全部
     * @return 模块名到其类型定义文件内容的映射
     */
    default Map<String, List<String>> listModuleTypes(String... modules) {
        return Collections.emptyMap();
    }
}
