/*
 * Two static steps: prepare records the launch moment, and onAppStart passes the activity to the
 * analytics helper.
 */
package core;

import android.app.Activity;

import analytics.UmengHelper;
import app.base.BaseApplication;
import prefs.SharedPrefsHelper;

/** Start-of-launch bookkeeping: the launch time, and the app start once home is reached. */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void prepare() {
        // Stores the wall-clock milliseconds under launch_time in shared preferences through the
        // application context.
        SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "launch_time", System.currentTimeMillis());
    }

    public static void onAppStart(Activity activity) {
        UmengHelper.trackAppStart(activity);
    }
}
