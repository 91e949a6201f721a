/*
 * Singleton over SystemClock.elapsedRealtime, which keeps counting in deep sleep and does not move
 * when the wall clock is changed.
 */
package util;

import android.os.SystemClock;

/**
 * The local monotonic time that callers stamp events with (elapsed since boot, in ms).
 */
public final class AppUtils {
    public static final AppUtils instance = new AppUtils();

    private AppUtils() {
    }

    public long getLocalTime() {
        return SystemClock.elapsedRealtime();
    }
}
