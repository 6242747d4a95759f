/*
 * Stores, per debug id, an ordered map of the id, the DevTools url and the WebSocket url under the
 * DEBUG_ID, DEBUG_URL and WS_URL keys. DebugClient registers an id on install and unregisters it
 * on uninstall. Readers get either the url alone or a copy of the whole entry.
 */
package kd.sdk.kingscript.debug.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 调试信息登记：按debugId保存调试地址（DevTools的url）和WebSocket地址
 */
public final class DebugInfoRegistry {
    public static final String DEBUG_ID = "debugId";
    public static final String DEBUG_URL = "debugUrl";
    public static final String WS_URL = "wsUrl";

    private static final DebugInfoRegistry INSTANCE = new DebugInfoRegistry();

    public static DebugInfoRegistry get() {
        return INSTANCE;
    }

    private final Map<String, Map<String, String>> infos = new ConcurrentHashMap<>();

    private DebugInfoRegistry() {
    }

    public void register(String debugId, String debugUrl, String wsUrl) {
        // LinkedHashMap keeps the order id, debugUrl, wsUrl, and registering the same id again
        // replaces the whole entry.
        Map<String, String> info = new LinkedHashMap<>();
        info.put(DEBUG_ID, debugId);
        info.put(DEBUG_URL, debugUrl);
        info.put(WS_URL, wsUrl);
        infos.put(debugId, info);
    }

    /**
     * 调试地址，未登记时为null
     */
    public String getDebuggingInfo(String debugId) {
        // Null is checked first because ConcurrentHashMap.get throws NullPointerException on a
        // null key.
        Map<String, String> info = debugId == null ? null : infos.get(debugId);
        return info == null ? null : info.get(DEBUG_URL);
    }

    /**
     * 登记的全部信息（debugId、debugUrl、wsUrl），未登记时为null
     */
    public Map<String, String> getFullDebuggingInfo(String debugId) {
        Map<String, String> info = debugId == null ? null : infos.get(debugId);
        // Returns a copy, so callers may change it without altering the stored entry.
        return info == null ? null : new LinkedHashMap<>(info);
    }

    public void unRegister(String debugId) {
        if (debugId != null) {
            infos.remove(debugId);
        }
    }
}
