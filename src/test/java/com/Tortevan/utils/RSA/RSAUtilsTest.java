/*
 * Checks that RSAUtils.encryptByPublicKey handles text longer than one RSA block. It encrypts a
 * long JSON text with a fresh 1024-bit public key, then decrypts the Base64 result with the
 * private key in 128-byte blocks using RSA/ECB/PKCS1Padding. The joined plaintext must equal the
 * input.
 */
package com.Tortevan.utils.RSA;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class RSAUtilsTest {

    /** A text longer than one 1024-bit block comes back whole when the server decrypts block by block. */
    @Test
    public void longTextIsEncryptedBlockByBlockForThePrivateKey() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte cipher blocks. With PKCS#1 padding, each block holds at
        // most 117 bytes of plain text.
        gen.initialize(1024);
        KeyPair pair = gen.generateKeyPair();
        StringBuilder text = new StringBuilder("{\"phone\":\"13800000000\",\"info\":\"");
        // Each "地址" is 6 bytes in UTF-8, so 30 of them plus the indices (50 digits) add 230 bytes.
        // That alone needs at least two blocks.
        for (int i = 0; i < 30; i++) {
            text.append("地址").append(i);
        }
        text.append("\"}");

        String sealed = RSAUtils.encryptByPublicKey(text.toString(),
                Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));

        byte[] bytes = Base64.decode(sealed, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // Stepping by 128 relies on the output being whole 128-byte blocks placed one after
        // another.
        for (int off = 0; off < bytes.length; off += 128) {
            plain.write(cipher.doFinal(bytes, off, 128));
        }
        // The blocks are joined before decoding, so a multibyte character split across a block
        // boundary still decodes correctly.
        assertEquals(text.toString(), new String(plain.toByteArray(), StandardCharsets.UTF_8));
    }
}
