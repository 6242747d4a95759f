package com.oracle.truffle.js.runtime.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the LRU map of the host's GraalJS build, which the published GraalJS 21.3 lacks:
 * a map bounded to a size that drops its least recently used entry first.
 */
public class LRUCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LRUCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
