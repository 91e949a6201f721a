/*
 * Encrypts a string with DES in ECB mode under a string key and returns the ciphertext as one
 * Base64 line.
 */
package helper;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5) encryption of short strings such as a page's host before it is reported; the result is Base64.
 */
public final class DESUtils {
    /** A placeholder, like the other key literals of the tree. */
    public static final String MAC_DES_KEY = "YOUR_MAC_DES_KEY";

    private DESUtils() {
    }

    /** Returns "" when the text or key can't be used, so reports still go out. */
    public static String encryption(String text, String key) {
        if (text == null || key == null) {
            return "";
        }
        try {
            // DESKeySpec takes the first 8 key bytes; a key shorter than 8 UTF-8 bytes throws,
            // which the catch turns into "".
            DESKeySpec spec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
            // PKCS5 padding always adds 1 to 8 bytes: 3 bytes of text give 8 bytes and 12 Base64
            // characters, 8 bytes give 16 and 24; NO_WRAP keeps out line breaks.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
