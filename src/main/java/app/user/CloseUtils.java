/*
 * Closes each given stream in order and skips nulls; an exception from one close is swallowed so
 * the rest are still closed, and a null array does nothing.
 */
package app.user;

import java.io.Closeable;

/** Closes streams without letting a failure to close escape. */
public final class CloseUtils {
    public static final CloseUtils INSTANCE = new CloseUtils();

    private CloseUtils() {
    }

    public void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
