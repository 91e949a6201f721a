/*
 * Reads only the size of ActivityStackManager.getActivities(): 2 or more gives true, 0 or 1 gives
 * false.
 */
package util;

import app.user.ActivityStackManager;

/**
 * Whether the launch must not go on: when the launch screen is no longer the only screen (the app
 * was already running underneath), a second launch stops instead of opening home again.
 */
public final class LaunchGuard {
    private LaunchGuard() {
    }

    public static boolean shouldStop() {
        return ActivityStackManager.getActivities().size() > 1;
    }
}
