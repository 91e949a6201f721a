/*
 * Both methods are static: wrap returns its argument as given, and unwrap always throws
 * UnsupportedOperationException, so any caller reaching it fails at run time.
 */
package app.crypto;

/**
 * Shape only: TripleDesCipher frames its cipher text with this class. The framing of the
 * original build is not known and is not recreated here, and no decoder is written for the
 * app's hidden strings. wrap hands the text on unchanged; unwrap fails plainly.
 */
public final class CipherText {
    private CipherText() {
    }

    public static String wrap(String text) {
        return text;
    }

    public static String unwrap(String text) {
        throw new UnsupportedOperationException("CipherText.unwrap is not available in this build");
    }
}
