/*
 * Encrypts a string with AES (ECB mode, PKCS5 padding) and returns the ciphertext as Base64 text.
 * Null or empty input, and any failure, give an empty string instead of an exception.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 *  私钥加密
 */
public abstract class AesCrypto {
    private static final String base64Key = "YOUR_AES_KEY_16B";

    public static String encrypt(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String encabStr = "";

        try {
            encabStr = doEncrypt(string);
        } catch (Exception e) {

        }
        return encabStr;
    }

    private static String doEncrypt(String string) {
        String encabStr = "";
        SecretKeySpec key;
        try {
            // The UTF-8 bytes of base64Key are used directly as the AES key, so they must be 16,
            // 24 or 32 bytes long, or init throws and the result stays empty.
            key = new SecretKeySpec(base64Key.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // 加密
            byte[] bytes = cipher.doFinal(string.getBytes("UTF-8"));
            // 给加密后的byte 数组编码得到 base64 数据
            encabStr = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {

        }
        return encabStr;
    }
}
