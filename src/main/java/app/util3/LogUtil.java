/*
 * Wraps android.util.Log at warn, debug and info levels; each method drops the message while the
 * private enabled flag is false, which is its starting value.
 */
package app.util3;

import android.util.Log;

public abstract class LogUtil {

    private static boolean enabled = false;


    public static void warn(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.w(tag, msg);
    }


    public static void debug(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.d(tag, msg);
    }


    public static void info(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.i(tag, msg);
    }
}
