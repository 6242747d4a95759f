package kd.sdk.kingscript.engine;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kd.sdk.kingscript.lib.JarLibModuleLoader;
import kd.sdk.kingscript.lib.LibModule;
import kd.sdk.kingscript.lib.ScriptPathFormat;

/**
 * 库模块的导出：模块名到其导出名的映射
 */
public final class ModuleExports {
    private final Map<String, List<String>> exports = new TreeMap<>();

    void put(String moduleName, List<String> exportNames) {
        exports.put(moduleName, exportNames);
    }

    public Map<String, List<String>> getExports() {
        return Collections.unmodifiableMap(exports);
    }

    /**
     * 库模块的脚本版本不变（随jar包发布），不受版本管理
     */
    public static boolean isConstVersionModule(String path) {
        KingScriptEngineImpl engine = KingScriptEngineImpl.getCurrentEngineImpl();
        Collection<LibModule> modules = engine == null ? JarLibModuleLoader.getModules()
                : engine.getLibFileSystem().getLibModules().values();
        String p = ScriptPathFormat.format(path, modules);
        for (LibModule module : modules) {
            if (p.startsWith('/' + module.getName() + '/')) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return exports.toString();
    }
}
