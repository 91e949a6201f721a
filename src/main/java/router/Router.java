/*
 * Each Router wraps one TheRouter Navigator created from the url at construction. The with,
 * putExtra and flag methods write into that navigator and return this for chaining, and every
 * navigate, navigation and start form ends in Navigator.navigation. The five static five-argument
 * forms all pass through navigate$default. getService looks services up through
 * service.ServiceLocator, not through TheRouter.
 */
package router;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import com.therouter.router.interceptor.NavigationCallback;

/**
 * A route being built: the app's wrapper over TheRouter's {@link Navigator}. Static entry points
 * ({@link #build}, {@link #getService}) stand for TheRouter; the builder methods return this
 * Router, and the {@code $default}-shaped statics are the forms the Java callers use with the
 * callback left at its default (none).
 */
public class Router {

    /**
     * Kept beside the navigator only for getAction and describe.
     */
    private final String url;
    private final Navigator navigator;

    public Router(String url) {
        this.url = url;
        // The navigator exists from construction, so builder calls can come in any order before
        // navigating.
        this.navigator = TheRouter.build(url);
    }

    public static Router build(String url) {
        return new Router(url);
    }

    public static <T> T getService(Class<T> type) {
        return service.ServiceLocator.get(type);
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    /** The route's path without its query, as TheRouter keys actions. */
    public final String getAction() {
        if (url == null) {
            return null;
        }
        // Only the first '?' counts: "/home/main?id=3" gives "/home/main", and a url without one
        // comes back whole.
        int q = url.indexOf('?');
        return q >= 0 ? url.substring(0, q) : url;
    }

    /** The url with the extras given so far, for logs. */
    public final String describe() {
        Bundle extras = navigator.getExtras();
        // Nothing is appended when there are no extras, so a bare route logs as just its url.
        return url + (extras == null || extras.isEmpty() ? "" : " " + extras);
    }

    public final Router withString(String key, String value) {
        navigator.withString(key, value);
        return this;
    }

    public final Router withInt(String key, int value) {
        navigator.withInt(key, value);
        return this;
    }

    public final Router withLong(String key, long value) {
        navigator.withLong(key, value);
        return this;
    }

    public final Router withBoolean(String key, boolean value) {
        navigator.withBoolean(key, value);
        return this;
    }

    /**
     * The putExtra overloads are aliases of withString, withInt and withBoolean; there is no long
     * overload, so a long value needs withLong.
     */
    public final Router putExtra(String key, String value) {
        return withString(key, value);
    }

    public final Router putExtra(String key, int value) {
        return withInt(key, value);
    }

    public final Router putExtra(String key, boolean value) {
        return withBoolean(key, value);
    }

    public final Router withFlags(int flags) {
        navigator.withFlags(flags);
        return this;
    }

    public final Router flags(int flags) {
        return withFlags(flags);
    }

    public final Router addFlags(int flags) {
        navigator.addFlags(flags);
        return this;
    }

    /**
     * navigate(Context), navigation(Context) and start all reach the same navigator call; only
     * navigation(Fragment) starts from a fragment.
     */
    public final void navigate(Context context) {
        navigator.navigation(context);
    }

    public final void navigate(Context context, NavigationCallback callback) {
        navigator.navigation(context, callback);
    }

    public final void navigation(Context context) {
        navigator.navigation(context);
    }

    public final void navigation(Fragment fragment) {
        navigator.navigation(fragment);
    }

    public final void start(Context context, NavigationCallback callback) {
        navigator.navigation(context, callback);
    }

    /** Kotlin default-argument shape: bit 2 of mask leaves the callback at null. */
    public static void navigate$default(Router router, Context context, NavigationCallback callback, int mask, Object unused) {
        // Only bit 2 of mask is read, and unused is ignored. With mask 2 the route opens without a
        // callback even if one is passed; with mask 0 the given callback is used.
        router.navigate(context, (mask & 2) != 0 ? null : callback);
    }

    /**
     * navigate, navigateWithDefaults, start$default and open below are this same default-argument
     * call under other names.
     */
    public static void navigate(Router router, Context context, NavigationCallback callback, int mask, Object unused) {
        navigate$default(router, context, callback, mask, unused);
    }

    public static void navigateWithDefaults(Router router, Context context, NavigationCallback callback, int mask, Object unused) {
        navigate$default(router, context, callback, mask, unused);
    }

    public static void start$default(Router router, Context context, NavigationCallback callback, int mask, Object unused) {
        navigate$default(router, context, callback, mask, unused);
    }

    public static void open(Router router, Context context, NavigationCallback callback, int mask, Object unused) {
        navigate$default(router, context, callback, mask, unused);
    }
}
