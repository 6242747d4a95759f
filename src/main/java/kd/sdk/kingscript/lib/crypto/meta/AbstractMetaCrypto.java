/*
 * Wraps AES-encrypted content in a fixed 76-byte header (8 + 24 + 32 + 12) and unwraps it for
 * subclasses that supply a version number and a 24-byte magic value. encrypt borrows any pooled
 * AES instance and writes the version bytes, the magic, that instance's key and IV, and then the
 * ciphertext. decrypt reads the key and IV back from the header to get a matching pooled instance.
 * Both methods return the borrowed instance to the pool in a finally block. Version encodings are
 * built once per version and shared across threads through a static cache.
 */
package kd.sdk.kingscript.lib.crypto.meta;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.sdk.kingscript.lib.crypto.AES;
import kd.sdk.kingscript.lib.crypto.AESPool;

/**
 * 加密器抽象基类
 */
abstract class AbstractMetaCrypto implements MetaCrypto {

    /** 版本长度 */
    protected static final int VERSION_LEN = 8;
    /** 魔法数长度 */
    protected static final int MAGIC_LEN = 24;
    /** 加密密钥长度 */
    protected static final int KEY_LEN = 32;
    /** 向量长度 */
    protected static final int IV_LEN = 12;
    /** 头部占用总长度 */
    protected static final int HEADER_LEN = VERSION_LEN + MAGIC_LEN + KEY_LEN + IV_LEN;

    /**
     * Maps a version number to its 8-byte encoding; the cached arrays are handed out as is and are
     * only copied from by encrypt.
     */
    private static Map<Integer, byte[]> vbMap = new ConcurrentHashMap<Integer, byte[]>();

    /**
     * Spreads the version over the 8 bytes by adding one to each byte in turn, wrapping back to
     * byte 0, so the bytes sum to the version: version 10 gives 2,2,1,1,1,1,1,1. Zero or negative
     * versions give all zeros. The lookup is repeated under the map lock so each version is built
     * only once.
     */
    protected static byte[] getVersionBytes(int version) {
        byte[] ret = vbMap.get(version);
        if (ret == null) {
            synchronized (vbMap) {
                ret = vbMap.get(version);
                if (ret == null) {
                    int i = version;
                    int j = 0;
                    ret = new byte[VERSION_LEN];
                    while (i > 0) {
                        ret[j++]++;
                        if (j >= VERSION_LEN) {
                            j = 0;
                        }
                        i--;
                    }
                    vbMap.put(version, ret);
                }
            }
        }
        return ret;
    }

    /**
     * Reverses getVersionBytes by summing the first 8 bytes as signed values, e.g. 2+2+1+1+1+1+1+1
     * = 10; later bytes are ignored.
     */
    protected static int getVersion(byte[] bs) {
        int ret = 0;
        // only the version bytes at the head count
        for (int i = 0; i < VERSION_LEN; i++) {
            ret += bs[i];
        }
        return ret;
    }

    private final byte[] magic;

    /**
     * createMagic runs inside this constructor, before subclass fields are initialised, and its
     * length is checked only when assertions are enabled.
     */
    AbstractMetaCrypto() {
        magic = createMagic();
        assert magic.length == MAGIC_LEN;
    }

    @Override
    public abstract int getVersion();

    /**
     * 子类完成魔法数的定义
     */
    protected abstract byte[] createMagic();

    /**
     * 提取数据分段中的关于密钥的部分
     */
    protected AES acquire(byte[] bs) {
        // Checked only with assertions enabled; otherwise the header is read with this layout
        // regardless of its version.
        assert getVersion() == getVersion(bs);
        byte[] key = new byte[KEY_LEN];
        byte[] iv = new byte[IV_LEN];
        // The key starts after version and magic at offset 32, and the IV follows at offset 64.
        int from = VERSION_LEN + MAGIC_LEN;
        System.arraycopy(bs, from, key, 0, KEY_LEN);
        System.arraycopy(bs, from + KEY_LEN, iv, 0, IV_LEN);
        return AESPool.get(key, iv);
    }

    protected void release(AES aes) {
        AESPool.release(aes);
    }

    @Override
    public byte[] encrypt(byte[] content) {
        // Any pooled instance works because its key and IV are written into the header for decrypt
        // to recover.
        AES aes = AESPool.getAny();
        try {
            byte[] encryptedContent = aes.encrypt(content);
            byte[] ret = new byte[HEADER_LEN + encryptedContent.length];

            // 填充版本
            byte[] version = getVersionBytes(getVersion());
            System.arraycopy(version, 0, ret, 0, VERSION_LEN);

            // 填充魔法数
            System.arraycopy(magic, 0, ret, VERSION_LEN, MAGIC_LEN);

            // 填充密钥
            System.arraycopy(aes.getKey(), 0, ret, VERSION_LEN + MAGIC_LEN, KEY_LEN);

            // 填充向量
            System.arraycopy(aes.getIV(), 0, ret, VERSION_LEN + MAGIC_LEN + KEY_LEN, IV_LEN);

            // 填充内容
            System.arraycopy(encryptedContent, 0, ret, HEADER_LEN, encryptedContent.length);

            return ret;
        } finally {
            release(aes);
        }
    }

    @Override
    public byte[] decrypt(byte[] bs) {
        AES aes = acquire(bs);
        try {
            // Everything after the 76-byte header is ciphertext; input shorter than the header
            // gives a negative array size and throws.
            byte[] content = new byte[bs.length - HEADER_LEN];
            System.arraycopy(bs, HEADER_LEN, content, 0, content.length);
            return aes.decrypt(content);
        } finally {
            release(aes);
        }
    }

}
