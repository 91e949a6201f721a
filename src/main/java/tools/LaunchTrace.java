/*
 * Each step mark goes straight into EventTracker's trail, so it appears in its tracker id.
 */
package tools;

import tracking.EventTracker;

/** Records the step the launch has reached ("c" guide shown, "d" guide opened, "e" live columns). */
public final class LaunchTrace {
    private LaunchTrace() {
    }

    public static void step(String mark) {
        EventTracker.track(mark);
    }
}
