package kd.sdk.kingscript.engine.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 转译器脚本环境中的 localStorage（内存实现）
 */
public final class LocalStorage {
    private final Map<String, String> items = new ConcurrentHashMap<>();

    public String getItem(String key) {
        return items.get(key);
    }

    public void setItem(String key, String value) {
        items.put(key, value);
    }

    public void removeItem(String key) {
        items.remove(key);
    }
}
