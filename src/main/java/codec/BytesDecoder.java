/*
 * Wraps platform Base64 decoding; a null input decodes as empty text, giving an empty array.
 */
package codec;

import android.util.Base64;

/** Base64 text to bytes. */
public class BytesDecoder {
    public byte[] decode(String text) {
        return Base64.decode(text == null ? "" : text, Base64.DEFAULT);
    }
}
