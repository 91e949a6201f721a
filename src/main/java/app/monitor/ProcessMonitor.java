/*
 * One shared instance stores the elapsedRealtime of its first init, a clock counted from boot that
 * wall-clock changes do not move. getElapsed measures from that point, and later init calls keep
 * the first time because 0 marks it unset.
 */
package app.monitor;

import android.os.SystemClock;

/** Notes when the process reached its first screen, for launch timing. */
public final class ProcessMonitor {
    private static final ProcessMonitor INSTANCE = new ProcessMonitor();
    private long startedAt;

    private ProcessMonitor() {
    }

    public static ProcessMonitor getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (startedAt == 0L) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    /** Milliseconds since init, 0 before it. */
    public long getElapsed() {
        return startedAt == 0L ? 0L : SystemClock.elapsedRealtime() - startedAt;
    }
}
