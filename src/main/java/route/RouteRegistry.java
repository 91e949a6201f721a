package route;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * Adds the routes of the generated route maps to TheRouter. The build has no TheRouter plugin to
 * inject the addRoute() calls, so {@link #registerAll()} makes them at start.
 */
public final class RouteRegistry {
    private static volatile boolean registered;

    private RouteRegistry() {
    }

    public static void register(RouteItem item) {
        RouteMapKt.addRouteItem(item);
    }

    public static synchronized void registerAll() {
        if (registered) {
            return;
        }
        registered = true;
        a.RouterMap__TheRouter__1449922097.addRoute();
        a.RouterMap__TheRouter__419360077.addRoute();
        a.RouterMap__TheRouter__79068163.addRoute();
    }
}
