package kd.sdk.kingscript.lib.crypto.meta;

/**
 * 元数据加密器
 */
public interface MetaCrypto {

    /**
     * 返回加密器版本
     */
    int getVersion();

    /**
     * 加密
     * 
     * @param content - 原始内容
     * @return 加密后的内容
     */
    byte[] encrypt(byte[] content);

    /**
     * 解密
     * 
     * @param bs - 加密内容
     * @return 原始内容
     */
    byte[] decrypt(byte[] bs);

}
