package kd.sdk.kingscript.lib;

import java.util.Map;

import kd.sdk.kingscript.util.Tuple;

import org.apache.commons.lang3.StringUtils;

/**
 * 内存中的预编译库模块：脚本按路径（/<包名>/<包内路径>）保存
 */
public final class LibModuleOfMemory extends LibModule {
    private final String name;
    private final Map<String, ScriptInfo> scripts;

    public LibModuleOfMemory(String name, Map<String, ScriptInfo> scripts) {
        this.name = name;
        this.scripts = scripts;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String resolve(String subPath) {
        return '/' + name + '/' + (StringUtils.isEmpty(subPath) ? "index.js" : subPath);
    }

    /**
     * @return 第一个存在的路径的序号及路径，均不存在返回null
     */
    public Tuple<Integer, String> tryLookupPaths(String... paths) {
        for (int i = 0; i < paths.length; i++) {
            if (scripts.containsKey(paths[i])) {
                return new Tuple<>(i, paths[i]);
            }
        }
        return null;
    }

    public ScriptInfo load(String path) {
        return scripts.get(path);
    }
}
