/*
 * Collects the interfaces declared directly by a class and by each of its superclasses, without
 * the superinterfaces of those interfaces, and caches the result per class in a concurrent map;
 * classes whose type name ends in "$$Adapter" are rescanned on every call.
 */
package kd.sdk.kingscript.host;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class InterfacesCache {
    private static final Map<Class<?>, Class<?>[]> interfacesMap = new ConcurrentHashMap<>();

    public static Class<?>[] getAllInterfaces(Class<?> clazz) {
        // adapter classes are scanned every time and not cached
        if (clazz.getTypeName().endsWith("$$Adapter")) {
            Set<Class<?>> interfaces = new HashSet<>();
            Class<?> cls = clazz;
            while (cls != null) {
                interfaces.addAll(Arrays.asList(cls.getInterfaces()));
                cls = cls.getSuperclass();
            }
            // The array's order follows HashSet iteration, so callers cannot rely on it; an
            // interface declared at several levels appears once.
            return interfaces.toArray(new Class[interfaces.size()]);
        }
        // A plain get serves cache hits without entering computeIfAbsent; under a race,
        // computeIfAbsent still stores one array per class.
        Class<?>[] classes = interfacesMap.get(clazz);
        if (classes != null) {
            return classes;
        }
        // 无缓存扫一下所有的父类及接口
        return interfacesMap.computeIfAbsent(clazz, k -> {
            Set<Class<?>> interfaces = new HashSet<>();
            Class<?> cls = k;
            while (cls != null) {
                interfaces.addAll(Arrays.asList(cls.getInterfaces()));
                cls = cls.getSuperclass();
            }
            return interfaces.toArray(new Class[interfaces.size()]);
        });
    }
}
