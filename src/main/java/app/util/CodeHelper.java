/*
 * Returns whatever string it is given, null included, exactly as received.
 */
package app.util;

/**
 * Decoding of the terminal-auth answer (TerminalAuthPresenter). The product hides that data with
 * its own encoding, which is not reproduced here: no decoder is written. decode passes the data
 * through unchanged.
 */
public final class CodeHelper {
    private CodeHelper() {
    }

    /** Passes the data through unchanged (the hidden encoding is not decoded). */
    public static String decode(String data) {
        return data;
    }
}
