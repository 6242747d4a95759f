package kd.sdk.kingscript.lib.crypto;

/**
 * 脚本加解密服务
 */
public interface CryptoService {

    /**
     * 默认的加解密服务
     */
    static CryptoService getDefault() {
        return DefaultCryptoService.INSTANCE;
    }

    String getName();

    String encrypt(String script);

    String decrypt(String encryptedScript);
}
