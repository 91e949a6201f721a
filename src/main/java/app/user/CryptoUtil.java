/*
 * encrypt and decrypt share keyOf, so both must be given the same key text, with null treated as
 * empty. Each encrypt draws a fresh IV, so the same text encrypts differently every time, and
 * decrypt takes the first 16 bytes back as that IV.
 */
package app.user;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of stored and sent values under a key text: AES-128/CBC, the key being the MD5 of
 * the key text, a random IV ahead of the cipher text, Base64 without line breaks.
 * decrypt reverses encrypt and returns "" for anything it cannot read.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    private static SecretKeySpec keyOf(String key) throws Exception {
        // MD5 yields 16 bytes, which fixes the AES key size at 128 bits.
        byte[] digest = MessageDigest.getInstance("MD5").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    public static String encrypt(String text, String key) {
        if (text == null) {
            return "";
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Layout: the 16 IV bytes, then the cipher text. Example: 5 bytes of text pad to one
            // 16-byte block, giving 32 bytes and 44 Base64 characters.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decrypt(String text, String key) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            // Valid input is at least 32 bytes (the IV plus one padded block); 16 bytes or fewer
            // cannot hold any cipher text.
            if (in.length <= 16) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
