/*
 * Signals, with a message, that input could not be decoded.
 */
package codec;

import java.io.IOException;

public class DecodeException extends IOException {

    public DecodeException(String s) {
        super(s);
    }
}
