/*
 * Registers the known MetaCrypto versions in a map sorted by version, and routes both encrypt and
 * decrypt to the highest one.
 */
package kd.sdk.kingscript.lib.crypto.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 加密工具
 */
public final class MetaCryptoUtil {

    private static final Map<Integer, MetaCrypto> map = new TreeMap<Integer, MetaCrypto>();

    private static final MetaCrypto DEFAULT_META_CRYPTO;

    static {
        MetaCryptoV1 v1 = new MetaCryptoV1();
        map.put(v1.getVersion(), v1);

        List<Integer> versions = new ArrayList<Integer>(map.keySet());
        // TreeMap keys ascend, so the last key is the highest version. With only V1 registered,
        // that is V1.
        DEFAULT_META_CRYPTO = map.get(versions.get(versions.size() - 1));
    }

    public static byte[] encrypt(byte[] bs) {
        return DEFAULT_META_CRYPTO.encrypt(bs);
    }

    public static byte[] decrypt(byte[] bs) {
        return DEFAULT_META_CRYPTO.decrypt(bs);
    }

}
