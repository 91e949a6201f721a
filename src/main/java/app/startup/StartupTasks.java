package app.startup;

import android.app.Application;

import com.therouter.TheRouter;

import route.RouteRegistry;

/** Work done once the app has launched: the router, with its routes, services and injectors. */
public final class StartupTasks {
    public static final StartupTasks INSTANCE = new StartupTasks();

    private StartupTasks() {
    }

    public final void init(Application application) {
        RouteRegistry.registerAll();
        TheRouter.init(application);
    }
}
