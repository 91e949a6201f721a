/*
 * decrypt ignores both its value and its key and returns the same empty string for every input,
 * null included.
 */
package util;

/**
 * Decryption of the bundled, encrypted domain strings. Their cipher is not part of this tree, so
 * nothing is decoded: an encrypted value yields "" and the host must come from ConfigStore.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String value, String key) {
        return "";
    }
}
