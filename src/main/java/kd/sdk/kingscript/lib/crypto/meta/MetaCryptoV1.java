/*
 * Version 1 crypto: its magic sets the first four bytes and leaves the other twenty zero.
 */
package kd.sdk.kingscript.lib.crypto.meta;

/**
 * 加密器版本1
 */
final class MetaCryptoV1 extends AbstractMetaCrypto {

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public byte[] createMagic() {
        byte[] magic = new byte[MAGIC_LEN];
        magic[0] = 'V';
        magic[1] = '7';
        magic[2] = '.';
        magic[3] = '0';
        return magic;
    }

}
