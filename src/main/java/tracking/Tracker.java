/*
 * One static call that hands the Application to TrackingHelper.init.
 */
package tracking;

import android.app.Application;

import app.tracking.TrackingHelper;

/** Screen tracking for the whole app, started (once) by the home screen. */
public final class Tracker {
    private Tracker() {
    }

    public static void init(Application application) {
        TrackingHelper.init(application);
    }
}
