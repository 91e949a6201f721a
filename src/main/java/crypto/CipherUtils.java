/*
 * Single decode entry point for manifest meta-data values.
 */
package crypto;

/**
 * Decoder of the values packed into the manifest meta-data. The build holds no such secret, so a
 * value is returned as it is stored (an absent one as "").
 */
public final class CipherUtils {
    private CipherUtils() {
    }

    public static String decrypt(String value, String secret) {
        // The secret is never read, so every caller gets the same result for a value whatever key
        // it passes.
        return value == null ? "" : value;
    }
}
