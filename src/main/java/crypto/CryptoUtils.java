/*
 * Static forwarder that encrypts a plain string with the given key through CryptoUtil.encrypt.
 */
package crypto;

import app.user.CryptoUtil;

/** Encryption of module data with a key the module gives. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String encryption(String plainData, String encryptKey) {
        return CryptoUtil.encrypt(plainData, encryptKey);
    }
}
