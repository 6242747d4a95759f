/*
 * Decides what scripts may reach: which Java host classes can be looked up by name, whether a
 * script may import internal modules, and which constructor types it may use. The last two checks
 * depend on isCustomModule, which marks a script path as custom from its second path segment and
 * the script's ISV flag. It stores each answer per path in a shared, bounded LRU map.
 */
package kd.sdk.kingscript.security;

import com.oracle.truffle.js.runtime.util.LRUCache;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kd.sdk.kingscript.lib.ScriptInfo;

/**
 * 默认的安全控制器.
 */
public class DefaultSecurityController implements SecurityController {

    /**
     * Shared instance; it holds no state of its own, since the blocklist and the path cache are
     * both static.
     */
    public static final DefaultSecurityController INSTANCE = new DefaultSecurityController();

    // 检查路径是否开发态或isv模块
    private static final Map<String, Boolean> isCustomModuleCache = Collections.synchronizedMap(new LRUCache<>(8192));

    @SuppressWarnings("SpellCheckingInspection")
    public static boolean isCustomModule(String scriptPath, ScriptInfo scriptInfo) {
        // A null path counts as custom, so both permission checks refuse it; this result is not
        // cached.
        if (scriptPath == null)
            return true;

        // The cache key is the path alone, so once a path is stored, later calls get that answer
        // whatever scriptInfo they pass.
        Boolean isCustomModule = isCustomModuleCache.get(scriptPath);
        if (isCustomModule == null) {
            isCustomModule = Boolean.FALSE;
            String[] split = scriptPath.split("/");
            if (split.length >= 2) {
                // Example: "/isv-app/a.js" splits to ["", "isv-app", "a.js"]; with an ISV
                // scriptInfo, "isv-app" lacks the "bos-" prefix, so the path is custom, while
                // "/bos-form/a.js" is not.
                String segCloud = split[1];
                boolean isISV = scriptInfo != null && scriptInfo.isISV();
                if (isISV && !segCloud.startsWith("bos-"))
                    isCustomModule = Boolean.TRUE;
            }
            isCustomModuleCache.put(scriptPath, isCustomModule);
        }

        return isCustomModule;
    }

    // 不允许脚本访问的Java类名前缀
    private static final Set<String> notAllowPrefixSet = new HashSet<>();

    static {
        notAllowPrefixSet.add("java.lang.reflect.");
        // Prefixes without a trailing dot also block classes whose names merely start the same
        // way, e.g. java.lang.ClassLoader, java.lang.ThreadLocal and java.lang.ProcessBuilder.
        notAllowPrefixSet.add("java.lang.Class");
        notAllowPrefixSet.add("java.lang.Runtime");
        notAllowPrefixSet.add("java.lang.System");
        notAllowPrefixSet.add("java.lang.Thread");
        notAllowPrefixSet.add("java.lang.Process");
        notAllowPrefixSet.add("java.lang.invoke.");

        notAllowPrefixSet.add("javax.script.");

        notAllowPrefixSet.add("java.net.Socket");
        notAllowPrefixSet.add("java.net.ServerSocket");

        notAllowPrefixSet.add("java.io.");
        notAllowPrefixSet.add("java.nio.");

        notAllowPrefixSet.add("org.graalvm.");
        notAllowPrefixSet.add("com.oracle.truffle.");
    }

    @Override
    public boolean allowHostClassLookup(String className) {
        // java.lang.reflect允许访问Array类，不允许访问其它类
        for (String prefix : notAllowPrefixSet) {
            // Any matching prefix refuses the class, so HashSet iteration order never changes the
            // result; java.lang.reflect.Array is the single exception.
            if (className.startsWith(prefix)) {
                if (className.equals("java.lang.reflect.Array"))
                    return true;
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean allowCreateHostObject(Class<?> cls) {
        return true;
    }

    @Override
    public boolean allowImportInternal(String scriptPath, String importInternalModulePath, ScriptInfo scriptInfo) {
        // 非运行期模块内置模块不能被直接引用
        return !isCustomModule(scriptPath, scriptInfo);
    }

    // 自定义模块只允许使用插件注册器作为构造器类型
    @Override
    public boolean allowUseConstructorType(String scriptPath, String className, ScriptInfo scriptInfo) {
        // Non-custom scripts may use any constructor type; custom ones may use only the named
        // register class.
        return !isCustomModule(scriptPath, scriptInfo) || "kd.sdk.bos.launch.KingScriptPluginRegister".equals(className);
    }

}
