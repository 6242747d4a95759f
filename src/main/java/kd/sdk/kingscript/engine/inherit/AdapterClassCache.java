/*
 * Caches objects built by a caller's generator, typically adapter class loaders, under a string
 * key made from the superclass, the current account (unless shared), the interfaces, the common
 * loader and the override flag. A lookup reads the cache first, then takes a per-key lock and
 * reads again, so concurrent callers for one key run the generator once while the entry stays
 * cached. A separate counter hands out unique name suffixes.
 */
package kd.sdk.kingscript.engine.inherit;

import com.oracle.truffle.js.runtime.util.LRUCache;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import kd.sdk.kingscript.config.AccountProvider;

public class AdapterClassCache {

    private static final AtomicInteger suffixSeq = new AtomicInteger();

    /**
     * Bounded to 4096 keys; the oldest entries are evicted, so the generator may run again for the
     * same key later. Every read reorders the map, so all access is synchronized on it.
     */
    private static final Map<String, Object> cache = Collections.synchronizedMap(new LRUCache<>(4096));

    /**
     * Only ever added to here, so a key keeps its lock object even after its cache entry is
     * evicted.
     */
    private static final Map<String, Object> lockMap = new ConcurrentHashMap<>(1024);

    public static int getAdapterClassNameSuffixSeq() {
        return suffixSeq.getAndIncrement();
    }

    public static <T> T getOrGeneratedClassLoader(
            Class<?> superClass, List<Class<?>> interfaces, ClassLoader commonLoader, boolean classOverride,
            Supplier<T> generator) {

        StringBuilder sb = new StringBuilder(1024);
        sb.append(superClass.getName());

        // Callers in the shared account get no account segment, so they share entries across that
        // account.
        if (!AccountProvider.ACCOUNT_SHARED.equals(AccountProvider.get().getAccountId()))
            sb.append("#").append(AccountProvider.get().getAccountId());

        if (!interfaces.isEmpty()) for (Class<?> cls : interfaces) sb.append('#').append(cls.getName());
        // Example key: "a.B#acct1#x.I#loader#0", where '0' means classOverride is true.
        sb.append('#').append(commonLoader).append('#').append(classOverride ? '0' : '1');

        @SuppressWarnings("unchecked")
        T ret = (T) cache.get(sb.toString());
        if (ret == null) {
            Object lock = lockMap.get(sb.toString());
            // computeIfAbsent makes every thread racing on a new key get the same lock object.
            if (lock == null) lock = lockMap.computeIfAbsent(sb.toString(), (x)->new Object());
            synchronized (lock) {
                // Read again under the lock, since another thread may have stored a value while
                // this one waited.
                ret = (T) cache.get(sb.toString());
                if (ret == null) {
                    ret = generator.get();
                    cache.put(sb.toString(), ret);
                }
            }
        }
        return ret;
    }
}
