package kd.sdk.kingscript.lib;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;

/**
 * 脚本路径规范化
 */
public final class ScriptPathFormat {

    /**
     * 统一分隔符为'/'，去掉"."、".."与重复的分隔符，如 "\a\.\b\..\c.ts" 为 "/a/c.ts"
     */
    public static String format(String path) {
        if (path == null) {
            return null;
        }
        String p = path.replace('\\', '/');
        Deque<String> parts = new ArrayDeque<>();
        for (String part : p.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                parts.pollLast();
            } else {
                parts.addLast(part);
            }
        }
        return (p.startsWith("/") || p.matches("^[A-Za-z]:/.*") ? "/" : "") + String.join("/", parts);
    }

    /**
     * 规范化后，库模块目录下的路径改写为 "/<包名>/<包内路径>"，与库模块的安装位置无关
     */
    public static String format(String path, Collection<LibModule> libModules) {
        path = format(path);
        if (path != null && libModules != null) {
            for (LibModule libModule : libModules) {
                if (libModule instanceof LibModuleOfStore) {
                    String root = ((LibModuleOfStore) libModule).getStoreRootPath();
                    if (path.startsWith(root + '/')) {
                        return '/' + libModule.getName() + path.substring(root.length());
                    }
                }
            }
        }
        return path;
    }
}
