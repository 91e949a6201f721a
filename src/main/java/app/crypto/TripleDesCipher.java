/*
 * Encrypts and decrypts strings with Triple DES in ECB mode with PKCS5 padding, using a key string
 * that BytesDecoder turns into bytes. encrypt turns UTF-8 text into ciphertext, encodes it with
 * BytesEncoder, strips line breaks and passes the result to CipherText.wrap. decrypt undoes these
 * steps in reverse, starting with CipherText.unwrap. Neither method reads defaultKey, so callers
 * must pass a key every time.
 */
package app.crypto;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import codec.BytesDecoder;
import codec.BytesEncoder;

public abstract class TripleDesCipher {
    public static String defaultKey = "YOUR_3DES_KEY";

    public static String decrypt(String src, String key) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] decName = new BytesDecoder().decode(CipherText.unwrap(src));
        byte[] keyBytes = new BytesDecoder().decode(key);
        // DESedeKeySpec needs at least 24 key bytes and uses only the first 24. Fewer bytes raise
        // InvalidKeyException.
        DESedeKeySpec key1 = new DESedeKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        SecretKey securekey = keyFactory.generateSecret(key1);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, securekey);
        // doFinal checks and removes the PKCS5 padding, so a wrong key or changed ciphertext
        // usually fails here with BadPaddingException.
        byte[] clearByte = cipher.doFinal(decName);
        return new String(clearByte, "UTF-8");
    }

    public static String encrypt(String src, String key) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] keyBytes = new BytesDecoder().decode(key);
        DESedeKeySpec key1 = new DESedeKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        SecretKey securekey = keyFactory.generateSecret(key1);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, securekey);
        // ECB encrypts each 8-byte block on its own. For example, a 10-byte UTF-8 input pads to 16
        // bytes, which is two blocks.
        byte[] encrypted = cipher.doFinal(src.getBytes("UTF-8"));
        // Removing CR and LF removes any line breaks the encoder inserts, so CipherText.wrap
        // always gets one line.
        String oneLineString = new BytesEncoder().encode(encrypted).replaceAll("\r", "").replaceAll("\n", "");
        return CipherText.wrap(oneLineString);
    }

    public static void setDefaultKey(String key) {
        defaultKey = key;
    }
}
