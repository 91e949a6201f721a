/*
 * Eager singleton whose init runs three setup steps in a fixed order: registering the routes,
 * starting TheRouter with the application, then initialising SettingsPrefs.
 */
package app.startup;

import android.app.Application;

import app.account.SettingsPrefs;

import com.therouter.TheRouter;

import route.RouteRegistry;

/** Work done once the app has launched: the router, with its routes, services and injectors, and the settings store. */
public final class StartupTasks {
    public static final StartupTasks INSTANCE = new StartupTasks();

    private StartupTasks() {
    }

    public final void init(Application application) {
        RouteRegistry.registerAll();
        TheRouter.init(application);
        SettingsPrefs.init(application);
    }
}
