package kd.sdk.kingscript.lib.crypto;

import com.oracle.truffle.js.runtime.util.LRUCache;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class AESPool {
    private static final Map<String, List<AES>> aesMap = new LRUCache<>(32);
    private static final int maxRetained;

    static {
        maxRetained = Math.max(Runtime.getRuntime().availableProcessors(), 4);
    }

    /**
     * A fresh random key and iv for every encryption: GCM must never reuse an iv with the same key,
     * so pooled instances serve only get(key, iv) for decryption.
     */
    public static AES getAny() {
        return new AES();
    }

    public static AES get(final byte[] key, final byte[] iv) {
        synchronized (aesMap) {
            List<AES> list = aesMap.get(AES.genID(key, iv));
            if (list == null || list.isEmpty()) {
                return new AES(key, iv);
            }
            return list.remove(0);
        }
    }

    public static void release(final AES aes) {
        synchronized (aesMap) {
            List<AES> list = aesMap.computeIfAbsent(aes.getId(), k -> new LinkedList<>());
            if (list.size() < maxRetained) {
                list.add(aes);
            }
        }
    }
}
