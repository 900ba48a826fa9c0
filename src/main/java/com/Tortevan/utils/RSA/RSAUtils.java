package com.Tortevan.utils.RSA;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA 公钥加密 (RSA/ECB/PKCS1Padding), for text sent to the server. */
public class RSAUtils {

    private static final String TAG = "RSAUtils";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** PKCS#1 v1.5 padding takes 11 bytes of each block. */
    private static final int PADDING = 11;

    /**
     * Encrypts the UTF-8 text with the Base64 X.509 public key, block by block when longer than one
     * block, and returns the joined blocks in Base64; "" if the key or the text cannot be used.
     */
    public static String encryptByPublicKey(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            // Cast to RSAPublicKey to read the modulus length for the block size.
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Plaintext bytes per block: a 2048-bit key has a 256-byte modulus, so 256 - 11 = 245
            // bytes.
            int block = (key.getModulus().bitLength() + 7) / 8 - PADDING;
            byte[] plain = data.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each block is encrypted alone, so the output is whole modulus-sized blocks; empty
            // text runs no block and returns "".
            for (int off = 0; off < plain.length; off += block) {
                out.write(cipher.doFinal(plain, off, Math.min(block, plain.length - off)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure (bad Base64, not an RSA key, cipher error) is logged and gives "", the
            // same as empty text.
            Log.e(TAG, "encryption failed", e);
            return "";
        }
    }
}
