/*
 * Passes the step name unchanged to EventTracker.track, and records nothing else.
 */
package common;

import tracking.EventTracker;

/** Notes a named step of the home start. */
public final class StepLogger {
    private StepLogger() {
    }

    public static void log(String step) {
        EventTracker.track(step);
    }
}
