/*
 * AES-256 in GCM mode, bound to one fixed key and iv, with byte and Base64-string forms of encrypt
 * and decrypt. Each call builds and initialises a new Cipher, so no cipher state is kept between
 * calls. Key and iv are supplied or drawn from SecureRandom, and their concatenation forms an id
 * for pooling.
 */
package kd.sdk.kingscript.lib.crypto;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kd.sdk.kingscript.exception.ScriptException;

public final class AES {
    // AES
    public final static int KEY_LEN = 32;
    // GCM
    public final static int IV_LEN = 12;
    /**
     * Tag length in bits: doFinal appends a 12-byte tag, so 5 plaintext bytes become 17 ciphertext
     * bytes. Decryption fails if the data or tag was altered.
     */
    private final static int GCM_TAG_LENGTH = 96;
    private final static String ALGORITHM = "AES/GCM/NoPadding";
    private final static String CHARSET_NAME = "UTF-8";

    private static byte[] genRandomBytes(final SecureRandom secureRandom, int size) {
        final byte[] bytes = new byte[size];
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    /**
     * Joins key then iv bytes into a String using the platform default charset; it serves only as
     * a lookup key, so equal key and iv bytes give equal ids.
     */
    static String genID(final byte[] key, final byte[] iv) {
        final byte[] bytes = new byte[key.length + iv.length];
        System.arraycopy(key, 0, bytes, 0, key.length);
        System.arraycopy(iv, 0, bytes, key.length, iv.length);
        return new String(bytes);
    }

    // to pool key-iv
    AES() {
        this(new SecureRandom());
    }

    private AES(final SecureRandom secureRandom) {
        // Key bytes are drawn before iv bytes from the same generator.
        this(genRandomBytes(secureRandom, KEY_LEN), genRandomBytes(secureRandom, IV_LEN));
    }

    public AES(final byte[] key, final byte[] iv) {
        this.id = genID(key, iv);
        this.key = key;
        this.iv = iv;
        this.secretKey = new SecretKeySpec(key, "AES");
        this.ivSpec = new GCMParameterSpec(GCM_TAG_LENGTH, iv);
    }

    private final SecretKeySpec secretKey;
    private final GCMParameterSpec ivSpec;
    private final byte[] key;
    private final byte[] iv;
    private final String id;

    public byte[] encrypt(byte[] data) {
        try {
            final Cipher cipher = createEncryptCipher();
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw ScriptException.asRuntime(e);
        }
    }

    public byte[] decrypt(byte[] data) {
        try {
            final Cipher cipher = createDecryptCipher();
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw ScriptException.asRuntime(e);
        }
    }

    /**
     * Text is UTF-8 encoded before encryption and the ciphertext plus tag is Base64 encoded;
     * Base64 output is ASCII, so reading it as UTF-8 loses nothing.
     */
    String encrypt(final String script) {
        try {
            final Cipher cipher = createEncryptCipher();
            byte[] data = cipher.doFinal(script.getBytes(CHARSET_NAME));
            return new String(Base64.getEncoder().encode(data), CHARSET_NAME);
        } catch (Exception e) {
            throw ScriptException.asRuntime(e);
        }
    }

    /**
     * Reverses encrypt(String): Base64 decode, decrypt and verify the tag, then UTF-8 decode;
     * malformed Base64 also ends in the wrapped exception.
     */
    String decrypt(final String encryptedScript) {
        try {
            final Cipher cipher = createDecryptCipher();
            final byte[] data = cipher.doFinal(
                    Base64.getDecoder().decode(encryptedScript.getBytes(CHARSET_NAME)));
            return new String(data, CHARSET_NAME);
        } catch (Exception e) {
            throw ScriptException.asRuntime(e);
        }
    }

    private Cipher createEncryptCipher() throws Exception {
        final Cipher encryptCipher = Cipher.getInstance(ALGORITHM);
        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        return encryptCipher;
    }

    private Cipher createDecryptCipher() throws Exception {
        final Cipher decryptCipher = Cipher.getInstance(ALGORITHM);
        decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        return decryptCipher;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getIV() {
        return iv;
    }

    String getId() {
        return id;
    }
}
