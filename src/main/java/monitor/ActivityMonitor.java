/*
 * Keeps the home activity in a static weak reference: init stores it and stop clears it. getHome
 * returns null after stop, before init, or once the activity has been garbage collected.
 */
package monitor;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The home screen while it is alive, for code that has to reach it. */
public final class ActivityMonitor {
    private static WeakReference<Activity> home;

    private ActivityMonitor() {
    }

    public static void init(Activity activity) {
        home = new WeakReference<>(activity);
    }

    public static void stop() {
        home = null;
    }

    public static Activity getHome() {
        WeakReference<Activity> ref = home;
        return ref == null ? null : ref.get();
    }
}
