/*
 * Singleton that holds at most one activity through a WeakReference. The held activity can still
 * be garbage collected, and getActivity then returns null. All methods synchronize on the
 * instance.
 */
package tracker;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps the home activity that MainPresenter attached (weakly), until it detaches it. */
public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    private WeakReference<Activity> current;

    private ActivityTracker() {
    }

    public final synchronized void attach(Activity activity) {
        current = activity == null ? null : new WeakReference<>(activity);
    }

    public final synchronized void detach(Activity activity) {
        // Clears only when the given activity is the one held, so a late detach of an old activity
        // keeps a newer one attached.
        if (current != null && current.get() == activity) {
            current = null;
        }
    }

    public final synchronized Activity getActivity() {
        return current == null ? null : current.get();
    }
}
