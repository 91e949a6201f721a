/*
 * Registers activity lifecycle callbacks once per process. They report each screen's start and end
 * to MobclickAgent, using the activity's simple class name as the page name.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

/** Page tracking for every activity: Umeng's manual page mode needs onResume/onPause per screen. */
public final class TrackingHelper {
    private static boolean inited;

    private TrackingHelper() {
    }

    /**
     * Synchronized together with the inited flag, so repeated or concurrent calls register the
     * callbacks only once; the flag is never reset.
     */
    public static synchronized void init(Application application) {
        if (inited) {
            return;
        }
        inited = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume and pause pair up per activity, so the page time is the span it spent in
                // the foreground. Two activities of the same class share one page name.
                MobclickAgent.onPageStart(activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                MobclickAgent.onPageEnd(activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
