/*
 * Static pass-throughs that return exactly what Router and ServiceLocator return; a route is built
 * with build and opened with navigate, and the private constructor allows no instances.
 */
package app.navigation;

import android.content.Context;

import router.Router;
import service.ServiceLocator;

/** Opens routes and finds module services. */
public final class Navigator {
    private Navigator() {
    }

    public static Router build(String url) {
        return Router.build(url);
    }

    public static <T> T getService(Class<T> type) {
        return ServiceLocator.get(type);
    }

    public static void navigate(Router router, Context context) {
        router.navigate(context);
    }
}
