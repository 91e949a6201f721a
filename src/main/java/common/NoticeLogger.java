/*
 * Thin wrappers over android.util.Log: debug writes at DEBUG level and log at INFO, both under the
 * caller's tag.
 */
package common;

import android.util.Log;

/**
 * Debug log of the notice and list code.
 */
public final class NoticeLogger {
    private NoticeLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
