/*
 * registerAll runs once per process and lists the generated class names under this class's own
 * class root. By name pattern, it calls each route map's static addRoute and instantiates service
 * providers, keeping those that are interceptors. It also records each autowired injector's
 * autowiredInject method against the class it fills. register adds a single RouteItem directly.
 */
package route;

import com.therouter.TheRouter;
import com.therouter.inject.DebugOnlyKt;
import com.therouter.inject.Interceptor;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Hands TheRouter what its build plugin would inject: the generated route maps (a.RouterMap__),
 * service providers (a.ServiceProvider__) and autowired injectors (*__TheRouter__Autowired). They
 * are found among the app's own classes when these sit in a folder or jar (a JVM run); on a device
 * TheRouter finds them in the dex itself.
 */
public final class RouteRegistry {
    private static final String MARK = "__TheRouter__";
    /**
     * Read and written only inside the synchronized registerAll; true from the first call on.
     */
    private static boolean registered;

    private RouteRegistry() {
    }

    public static void register(RouteItem item) {
        RouteMapKt.addRouteItem(item);
    }

    public static synchronized void registerAll() {
        if (registered) {
            return;
        }
        // Set before scanning, so a call that finds nothing or fails partway is never retried.
        registered = true;
        for (String name : generatedClassNames()) {
            try {
                if (name.startsWith("a.RouterMap" + MARK)) {
                    Class.forName(name).getMethod("addRoute").invoke(null);
                } else if (name.startsWith("a.ServiceProvider" + MARK)) {
                    Object provider = Class.forName(name).getDeclaredConstructor().newInstance();
                    if (provider instanceof Interceptor) {
                        TheRouter.getRouterInject().privateAddInterceptor((Interceptor) provider);
                    }
                } else if (name.endsWith(MARK + "Autowired")) {
                    // The target is the injector's name less the suffix, e.g.
                    // "com.x.MainActivity__TheRouter__Autowired" maps to "com.x.MainActivity".
                    Class<?> target = Class.forName(name.substring(0, name.length() - (MARK + "Autowired").length()));
                    DebugOnlyKt.getAutowiredIndex().put(target, Class.forName(name).getDeclaredMethod("autowiredInject", Object.class));
                }
            } catch (Throwable e) {
                // A generated class whose target is not part of this build is left out.
            }
        }
    }

    private static List<String> generatedClassNames() {
        List<String> names = new ArrayList<>();
        try {
            // The folder or jar that holds this class: its resource URL less the class's own path (the code source
            // has no location under an instrumenting class loader such as Robolectric's).
            String location = RouteRegistry.class.getResource("RouteRegistry.class").toString();
            // For a jar, "jar:file:/p/app.jar!/route/RouteRegistry.class" loses "jar:" and the
            // class path, leaving "file:/p/app.jar!/", and the next line cuts "!/". For a folder,
            // "file:/p/classes/route/RouteRegistry.class" becomes "file:/p/classes/".
            location = location.substring(location.startsWith("jar:") ? 4 : 0, location.length() - "route/RouteRegistry.class".length());
            File root = new File(new URL(location.endsWith("!/") ? location.substring(0, location.length() - 2) : location).toURI());
            if (root.isDirectory()) {
                collect(root, "", names);
            } else if (root.isFile()) {
                try (JarFile jar = new JarFile(root)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        add(entries.nextElement().getName(), names);
                    }
                }
            }
        } catch (Exception e) {
            // No class folder or jar to look in (a dex): TheRouter finds them itself.
        }
        return names;
    }

    private static void collect(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable folder; that folder is skipped instead of failing
        // the scan.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // prefix keeps paths relative to the root with '/' separators, the same form jar
                // entry names use, so add handles both.
                collect(file, prefix + file.getName() + "/", names);
            } else {
                add(prefix + file.getName(), names);
            }
        }
    }

    private static void add(String path, List<String> names) {
        // Keeps only top-level classes carrying the marker, since '$' rules out nested and lambda
        // classes. For example, "a/RouterMap__TheRouter__app.class" becomes
        // "a.RouterMap__TheRouter__app".
        if (path.endsWith(".class") && path.contains(MARK) && !path.contains("$")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
