package kd.bos.util;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host platform's ConfigurationUtil. Settings are the JVM's system properties;
 * setProperty changes one and tells the listeners observing its key.
 */
public final class ConfigurationUtil {

    public interface ConfigurationChangeListener {
        void onChange(String key, String newValue);
    }

    private static final Map<String, List<ConfigurationChangeListener>> listeners = new ConcurrentHashMap<>();

    public static void observeChange(String key, ConfigurationChangeListener listener) {
        listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public static void setProperty(String key, String value) {
        System.setProperty(key, value);
        List<ConfigurationChangeListener> list = listeners.get(key);
        if (list != null) {
            for (ConfigurationChangeListener listener : list) {
                listener.onChange(key, value);
            }
        }
    }
}
