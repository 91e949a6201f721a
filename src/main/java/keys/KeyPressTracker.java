/*
 * Passes the key code and state to StatisticsReporter unchanged, with no filtering here.
 */
package keys;

import app.stats.StatisticsReporter;

/** Reports a remote key going down ("start") and up ("stop"). */
public final class KeyPressTracker {
    private KeyPressTracker() {
    }

    public static void track(String keyCode, String state) {
        StatisticsReporter.report(keyCode, state);
    }
}
