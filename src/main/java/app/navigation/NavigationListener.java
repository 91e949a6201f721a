/*
 * Base listener with four router lifecycle hooks that only reject null arguments through Kotlin
 * checks and otherwise do nothing. Since the class is not final, each hook can be overridden on
 * its own.
 */
package app.navigation;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import router.Router;

public class NavigationListener {
    public void onStart(Router navigator, Activity activity) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onResume(Router navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
    }

    public void onPause(Router navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
    }

    public void onStop(Router navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
    }
}
