/*
 * Appends marks to a bounded deque under the deque's own lock and joins them into one string on
 * demand. The variant entry points all feed track(String). Exits get a '-' suffix, and a numbered
 * step falls back to the step number when its mark is null.
 */
package tracking;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * A short trail of the screens and dialogs the user passed through, kept as one-to-few letter
 * marks ("a", "home", "d19", ...). The trail (newest last) goes into crash and log ids through
 * {@link #getTrackerId()}.
 */
public final class EventTracker {

    /**
     * Bound of the trail. When the trail is full, the oldest mark is dropped before the new one
     * goes in, so the 33rd mark evicts the first.
     */
    private static final int MAX_MARKS = 32;
    private static final ArrayDeque<String> MARKS = new ArrayDeque<>();

    private EventTracker() {
    }

    public static void track(String mark) {
        // Null or empty marks are ignored and never take a slot.
        if (mark == null || mark.isEmpty()) {
            return;
        }
        synchronized (MARKS) {
            if (MARKS.size() >= MAX_MARKS) {
                MARKS.removeFirst();
            }
            MARKS.addLast(mark);
        }
    }

    /** A mark at a numbered step of a screen's flow. */
    public static void track(int step, String mark) {
        track(mark == null ? String.valueOf(step) : mark);
    }

    public static void trackEvent(String mark) {
        track(mark);
    }

    public static void trackEnter(String mark) {
        track(mark);
    }

    public static void trackExit(String mark) {
        // For example, "home" is recorded as "home-"; null stays null and is ignored.
        track(mark == null ? null : mark + "-");
    }

    /** The trail so far, oldest first, joined by '.'. */
    public static String getTrackerId() {
        // Built under the same lock as track, so a concurrent append can't break the iteration.
        // For example, a, home and d19 give "a.home.d19", and an empty trail gives "".
        StringBuilder sb = new StringBuilder();
        synchronized (MARKS) {
            Iterator<String> it = MARKS.iterator();
            while (it.hasNext()) {
                sb.append(it.next());
                if (it.hasNext()) {
                    sb.append('.');
                }
            }
        }
        return sb.toString();
    }
}
