/*
 * Static wrappers over Log.d; logWithTrace leaves the trace itself to a function the caller
 * supplies, and only decides whether to run it.
 */
package mc;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/** Debug logging of app.action: a line per message; the stack-trace dump runs only when VERBOSE is on for the tag. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logWithTrace(String tag, String msg, Function0 trace) {
        Log.d(tag, msg);
        // The message line is written first in every case; a null trace is skipped, and isLoggable
        // follows the level set for the tag.
        if (trace != null && Log.isLoggable(tag, Log.VERBOSE)) {
            trace.invoke();
        }
    }

    /** Default-argument form: mask bit 4 leaves the throwable out. */
    public static void log(String tag, String msg, Throwable error, int mask, Object marker) {
        Log.d(tag, msg, (mask & 4) != 0 ? null : error);
    }
}
