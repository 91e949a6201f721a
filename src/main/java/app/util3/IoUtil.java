/*
 * Closes anything Closeable without throwing. An IOException is logged with its message under the
 * "IoUtil" tag, but runtime exceptions from close still propagate.
 */
package app.util3;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams and readers quietly: a null is skipped and a failure to close is only logged. */
public abstract class IoUtil {

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtil.warn("IoUtil", "Exception in close and exception info is " + e.getLocalizedMessage());
        }
    }
}
