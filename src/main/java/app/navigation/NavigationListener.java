package app.navigation;

import android.app.Activity;

import collections.k_2;

import router.Router;

/**
 * Base class with no-op lifecycle hooks; subclasses override only the ones they need, and each
 * hook rejects null arguments.
 */
public class NavigationListener {
    public void onStart(Router navigator, Activity activity) {
        k_2.f(navigator, "navigator");
        k_2.f(activity, "activity");
    }

    public void onResume(Router navigator) {
        k_2.f(navigator, "navigator");
    }

    public void onPause(Router navigator) {
        k_2.f(navigator, "navigator");
    }

    public void onStop(Router navigator) {
        k_2.f(navigator, "navigator");
    }
}
