/*
 * Calls to begin and end must be paired on the same thread, because endSection closes that
 * thread's most recent open section.
 */
package trace;

import android.os.Trace;

/** Marks a launch step in the system trace. */
public final class TraceHelper {
    private TraceHelper() {
    }

    public static void begin() {
        Trace.beginSection("launch");
    }

    public static void end() {
        Trace.endSection();
    }
}
