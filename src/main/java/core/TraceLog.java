/*
 * Static helpers that pass step marks to EventTracker.
 */
package core;

import tracking.EventTracker;

/** Marks of the home screen's start: steps, numbered records and the time a step took. */
public final class TraceLog {
    private TraceLog() {
    }

    public static void mark(String step) {
        EventTracker.track(step);
    }

    public static void record(int kind, String step) {
        EventTracker.track(kind, step);
    }

    public static void cost(String step, long millis) {
        // The duration goes into the name itself: cost("home", 120) tracks "home:120".
        EventTracker.track(step + ":" + millis);
    }
}
