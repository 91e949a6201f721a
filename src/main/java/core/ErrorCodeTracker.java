/*
 * Keeps a bounded history of error codes that is safe to use across threads.
 */
package core;

import java.util.ArrayList;
import java.util.List;

/** The error codes shown during this run, newest last (at most 50). */
public final class ErrorCodeTracker {
    private static final List<String> codes = new ArrayList<>();

    private ErrorCodeTracker() {
    }

    public static synchronized void record(String code) {
        codes.add(code);
        // Past the cap the oldest code is dropped: the 51st record removes the first, so the list
        // stays at 50.
        if (codes.size() > 50) {
            codes.remove(0);
        }
    }

    public static synchronized List<String> getCodes() {
        // Returns a copy so callers can iterate without holding the lock.
        return new ArrayList<>(codes);
    }
}
