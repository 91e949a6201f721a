/*
 * Wraps platform Base64 encoding; a null array is encoded as an empty one, giving empty text.
 */
package codec;

import android.util.Base64;

/** Bytes to Base64 text, in lines of 76 characters. */
public class BytesEncoder {
    public String encode(byte[] data) {
        return Base64.encodeToString(data == null ? new byte[0] : data, Base64.DEFAULT);
    }
}
