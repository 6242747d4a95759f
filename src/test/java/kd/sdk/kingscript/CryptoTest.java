/*
 * Checks that script text and raw bytes survive encryption round trips, and that tampering with
 * either form fails authentication.
 */
package kd.sdk.kingscript;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;

import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.lib.crypto.CryptoService;
import kd.sdk.kingscript.lib.crypto.meta.MetaCryptoUtil;

import org.junit.Test;

public class CryptoTest {

    @Test
    public void scriptsAndBytesRoundTrip() {
        CryptoService service = CryptoService.getDefault();
        String script = "// 金蝶脚本\nexport const a = '你好';\nexport const b = 2;\n";
        String first = service.encrypt(script);
        String second = service.encrypt(script);
        // Two encryptions of the same text differ, so the ciphertext is not deterministic, yet
        // both decrypt to the original.
        assertNotEquals(first, second);
        assertEquals(script, service.decrypt(first));
        assertEquals(script, service.decrypt(second));

        byte[] bytes = script.getBytes(StandardCharsets.UTF_8);
        byte[] encrypted = MetaCryptoUtil.encrypt(bytes);
        assertArrayEquals(bytes, MetaCryptoUtil.decrypt(encrypted));

        // Flipping one bit of the last byte must make decryption fail, with AEADBadTagException as
        // the cause of the ScriptException.
        encrypted[encrypted.length - 1] ^= 1;
        try {
            MetaCryptoUtil.decrypt(encrypted);
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getCause() instanceof javax.crypto.AEADBadTagException);
        }
        char[] body = first.toCharArray();
        // Swaps the second-to-last character between A and B, which always changes it, corrupting
        // the encoded string form.
        body[body.length - 2] = body[body.length - 2] == 'A' ? 'B' : 'A';
        try {
            service.decrypt(new String(body));
            fail();
        } catch (ScriptException e) {
            assertTrue(e.getCause() instanceof javax.crypto.AEADBadTagException);
        }
    }
}
