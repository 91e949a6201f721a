/*
 * Lazily created singleton holding a set of ServiceEntry values. register adds to the set and
 * getServices takes a snapshot of it, both locking on the set itself.
 */
package app.services;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of libraries registered at run time, beside those the component container
 * knows (Firebase's GlobalLibraryVersionRegistrar).
 */
public class ServiceRegistry {
    private static volatile ServiceRegistry instance;
    private final Set<ServiceEntry> services = new HashSet<>();

    ServiceRegistry() {
    }

    public void register(String name, String type) {
        // Registering the same name and type again is a no-op, because ServiceEntry equality
        // covers both fields.
        synchronized (services) {
            services.add(ServiceEntry.of(name, type));
        }
    }

    /** A copy, so callers may iterate while others register. */
    public Set<ServiceEntry> getServices() {
        synchronized (services) {
            return Collections.unmodifiableSet(new HashSet<>(services));
        }
    }

    public static ServiceRegistry getInstance() {
        // Reads the volatile field once into a local, and again under the class lock. Only one
        // instance is ever created, and the fast path costs a single volatile read.
        ServiceRegistry local = instance;
        if (local == null) {
            synchronized (ServiceRegistry.class) {
                local = instance;
                if (local == null) {
                    local = new ServiceRegistry();
                    instance = local;
                }
            }
        }
        return local;
    }
}
