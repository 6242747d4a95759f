package kd.bos.thread;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host platform's ThreadTruck (per-thread values carried along a request).
 * Only what the script engine calls: values put on this thread are read back on it.
 */
public final class ThreadTruck {
    private static final ThreadLocal<Map<Object, Object>> values = ThreadLocal.withInitial(HashMap::new);

    public static Object get(Object key) {
        return values.get().get(key);
    }

    public static void put(Object key, Object value) {
        values.get().put(key, value);
    }
}
