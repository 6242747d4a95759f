/*
 * Immutable pair holding a key and a value, either of which may be null.
 */
package kd.sdk.kingscript.util;

public final class Tuple<K, V> {
    private final K key;
    private final V value;

    public Tuple(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
