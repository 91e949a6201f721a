/*
 * Installs a chaining uncaught exception handler once and removes it on detach. attach saves the
 * current default handler and installs one that logs with the callback's tag and then delegates to
 * it. detach restores the saved handler only when ours is still the current one.
 */
package crash;

import android.app.Application;
import android.content.Context;

import com.umeng.umcrash.UMCrashCallback;

import java.lang.Thread.UncaughtExceptionHandler;

/**
 * Early crash hook for the start of the process: while attached, an uncaught exception is logged
 * with the registered crash tag before it is handed to the previous handler.
 */
public final class CrashBridge {
    private static UMCrashCallback callback;
    private static UncaughtExceptionHandler previous;
    private static Context attached;
    private static UncaughtExceptionHandler installed;

    private CrashBridge() {
    }

    public static void registerCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }

    public static synchronized void attach(Application application) {
        // A second attach while attached is ignored, so previous is never overwritten with our own
        // handler.
        if (attached != null) {
            return;
        }
        attached = application;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        final UncaughtExceptionHandler chained = previous;
        installed = (thread, error) -> {
            // The callback is read at crash time, so one registered after attach still supplies
            // the tag; without one the tag is empty.
            UMCrashCallback cb = callback;
            String tag = cb != null ? cb.onCallback() : "";
            android.util.Log.e("CrashBridge", "crash " + tag, error);
            if (chained != null) {
                chained.uncaughtException(thread, error);
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(installed);
    }

    public static synchronized void detach(Application application) {
        if (attached == null) {
            return;
        }
        attached = null;
        // A handler installed after ours (CrashHandler) stays in place.
        if (Thread.getDefaultUncaughtExceptionHandler() == installed) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // Clearing these fields lets a later attach start over with whatever handler is current at
        // that time.
        installed = null;
        previous = null;
    }
}
