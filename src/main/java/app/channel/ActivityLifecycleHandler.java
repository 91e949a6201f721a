/*
 * Keeps the reminder manager tied to the foreground activity: each resume records the activity as
 * the dialog host and restarts the reminder subscription, and each pause disposes it, so a pending
 * reminder waits only between a resume and the next pause.
 */
package app.channel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    ActivityLifecycleHandler() {
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        ReserveManager.setCurrentActivity(activity);

        ReserveManager.refreshReminders(ReserveManager.instance);
    }

    public void onActivityPaused(Activity activity) {
        ReserveManager.pauseReminders(ReserveManager.instance);
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
