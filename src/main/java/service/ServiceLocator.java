/*
 * Resolves a service type to an object and prefers classes registered here over TheRouter.
 * register maps an implementation class to itself and to every interface declared by that class
 * and its superclasses. get creates one instance per implementation class on first use and shares
 * it among all the types mapped to that class. It falls back to TheRouter when nothing is
 * registered or construction fails. The route methods each build a new Router for a url.
 */
package service;

import com.therouter.TheRouter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import router.Router;

/**
 * Finds the app's services and builds routes. Services come from TheRouter's providers, or from
 * classes handed to {@link #register(Class)}, which serve every interface they implement.
 */
public final class ServiceLocator {

    /**
     * Maps a requested type to its implementation class; a later register of another class for the
     * same interface replaces the entry.
     */
    private static final Map<Class<?>, Class<?>> REGISTERED = new ConcurrentHashMap<>();
    /**
     * Holds one lazily built instance per implementation class, so an implementation that serves
     * two interfaces yields the same object for both.
     */
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static void setDebug(boolean debug) {
        TheRouter.setDebug(debug);
    }

    /** Registers an implementation class for the interfaces it implements (and for itself). */
    public static void register(Class<?> implementation) {
        if (implementation == null) {
            return;
        }
        REGISTERED.put(implementation, implementation);
        // The walk stops before Object. getInterfaces gives only the directly declared interfaces,
        // so an interface extended by them is not mapped.
        for (Class<?> c = implementation; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Class<?> itf : c.getInterfaces()) {
                REGISTERED.put(itf, implementation);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        if (type == null) {
            return null;
        }
        Class<?> impl = REGISTERED.get(type);
        if (impl != null) {
            Object instance = INSTANCES.get(impl);
            if (instance == null) {
                try {
                    // Needs an accessible no-argument constructor; otherwise the
                    // ReflectiveOperationException is swallowed and the lookup goes on to
                    // TheRouter.
                    instance = impl.getDeclaredConstructor().newInstance();
                    INSTANCES.put(impl, instance);
                } catch (ReflectiveOperationException e) {
                    instance = null;
                }
            }
            if (instance != null) {
                return (T) instance;
            }
        }
        return TheRouter.get(type);
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    public static <T> T resolve(Class<T> type) {
        return get(type);
    }

    public static Router build(String url) {
        return new Router(url);
    }

    public static Router route(String url) {
        return build(url);
    }

    public static Router getRouter(String url) {
        return build(url);
    }

    public static Router buildRoute(String url) {
        return build(url);
    }
}
