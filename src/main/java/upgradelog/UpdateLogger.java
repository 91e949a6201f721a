/*
 * A static, volatile holder: null until setReporter is called, and a value set on any thread is
 * visible to all readers.
 */
package upgradelog;

import app.callback2.PlaybackReporter;

/** Holds the reporter that upgrade download and install steps are reported to. */
public final class UpdateLogger {
    private static volatile PlaybackReporter reporter;

    private UpdateLogger() {
    }

    public static void setReporter(PlaybackReporter value) {
        reporter = value;
    }

    public static PlaybackReporter getReporter() {
        return reporter;
    }
}
