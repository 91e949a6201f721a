// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the members this app calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Sets the density so that the design width in dp fills the screen width, for every activity
 * as it is created and for the application's resources.
 */
public final class AutoSize {
    private AutoSize() {
    }

    /** Initialises once; later calls do nothing. */
    public static synchronized void checkAndInit(Application application) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isInitialized()) return;
        config.init(application);
        // Every activity is adapted on create and start, while the library skips activities
        // implementing CancelAdapt and gives CustomAdapt ones their own design size.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity.getResources());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensity(activity.getResources());
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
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
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                AutoSizeConfig.getInstance().readScreen();
                autoConvertDensity(application.getResources());
            }

            @Override
            public void onLowMemory() {
            }
        });
        autoConvertDensity(application.getResources());
    }

    /** Writes the adapted density into these resources (and the application's). */
    public static void autoConvertDensity(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (!config.isInitialized() || resources == null) return;
        float density = config.getInitDensity();
        if (config.getDesignWidthInDp() > 0 && config.getScreenWidth() > 0) {
            density = config.getScreenWidth() / (float) config.getDesignWidthInDp();
        }
        float fontScale = config.getPrivateFontScale() > 0
                ? config.getPrivateFontScale()
                : config.getInitScaledDensity() / config.getInitDensity();
        apply(resources.getDisplayMetrics(), density, density * fontScale);
        Resources appRes = config.getApplication().getResources();
        if (appRes != resources) {
            apply(appRes.getDisplayMetrics(), density, density * fontScale);
        }
    }

    private static void apply(DisplayMetrics dm, float density, float scaledDensity) {
        dm.density = density;
        dm.scaledDensity = scaledDensity;
        dm.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
