/*
 * Encrypts each script under a fresh random key and iv and stores them with the result, so
 * decryption needs only the string itself. Output is a Base64 header of the 32-byte key and
 * 12-byte iv, a newline, then the Base64 ciphertext.
 */
package kd.sdk.kingscript.lib.crypto;

import java.util.Base64;

public class DefaultCryptoService implements CryptoService {
    static final DefaultCryptoService INSTANCE = new DefaultCryptoService("default");

    @Override
    public String getName() {
        return name;
    }

    private final String name;

    private DefaultCryptoService(String name) {
        this.name = name;
    }

    @Override
    public String encrypt(final String script) {
        final AES aes = AESPool.getAny();
        final String content = aes.encrypt(script);
        AESPool.release(aes);
        final byte[] key = aes.getKey();
        final byte[] iv = aes.getIV();
        final byte[] keyAndIv = new byte[key.length + iv.length];
        System.arraycopy(key, 0, keyAndIv, 0, key.length);
        System.arraycopy(iv, 0, keyAndIv, key.length, iv.length);
        // The 44 bytes encode to 60 Base64 characters, one of them padding.
        final String header = Base64.getEncoder().encodeToString(keyAndIv);
        return header + '\n' + content;
    }

    @Override
    public String decrypt(final String encryptedScript) {
        // Base64 text has no newline, so the first one ends the header; without one, indexOf gives
        // -1 and substring throws.
        final int newlineIndex = encryptedScript.indexOf('\n');
        final String header = encryptedScript.substring(0, newlineIndex);
        final String content = encryptedScript.substring(newlineIndex + 1);
        final byte[] keyAndIv = Base64.getDecoder().decode(header);
        final byte[] key = new byte[AES.KEY_LEN];
        final byte[] iv = new byte[AES.IV_LEN];
        System.arraycopy(keyAndIv, 0, key, 0, key.length);
        System.arraycopy(keyAndIv, key.length, iv, 0, iv.length);
        // Reuses a pooled instance released for this key and iv if there is one, otherwise builds
        // a new one.
        final AES aes = AESPool.get(key, iv);
        final String plain = aes.decrypt(content);
        AESPool.release(aes);
        return plain;
    }
}
