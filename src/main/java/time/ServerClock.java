/*
 * Combines the device wall clock, an offset set from outside, and an elapsed-realtime mark read
 * from preferences. offset is volatile, so a value set on one thread is seen by readers on
 * another.
 */
package time;

import android.os.SystemClock;

import app.base.BaseApplication;
import prefs.SharedPrefsHelper;

/**
 * Server time at the last DCS report, whose elapsed-realtime mark is kept as "dcs_realtime";
 * callers add the time elapsed since that mark. Without a server offset it follows the device clock.
 */
public final class ServerClock {
    public static final ServerClock INSTANCE = new ServerClock();
    private static volatile long offset;

    private ServerClock() {
    }

    /** Difference between server and device time, as the DCS reports it. */
    public static void setOffset(long serverMinusDevice) {
        offset = serverMinusDevice;
    }

    public static long getServerTime() {
        long mark = ((Number) SharedPrefsHelper.INSTANCE.get(BaseApplication.companion.getContext(), "dcs_realtime", 0L)).longValue();
        // Device now plus offset, minus the time elapsed since the mark. For example, now
        // 1,000,000, offset 5,000, elapsedRealtime 80,000 and mark 50,000 give 975,000. With no
        // stored mark, the default 0 subtracts the whole time since boot.
        return System.currentTimeMillis() + offset - (SystemClock.elapsedRealtime() - mark);
    }
}
