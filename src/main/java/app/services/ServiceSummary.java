/*
 * Provides ServiceInfo as a Firebase component built from every ServiceEntry in the container's
 * set. The entries are joined into "name/type" tokens separated by spaces; this text is computed
 * once when the object is built. describe adds the entries from ServiceRegistry at call time.
 */
package app.services;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class ServiceSummary implements ServiceInfo {

    private final String summary;
    private final ServiceRegistry settings;

    public static Component createComponent() {
        return Component.builder(ServiceInfo.class)
                .add(Dependency.setOf(ServiceEntry.class))
                .factory(cc -> createFromContainer(cc))
                .build();
    }

    private static ServiceInfo createFromContainer(ComponentContainer cc) {
        // Container entries are fixed at creation, while the registry is kept and read again on
        // each describe call.
        return new ServiceSummary(cc.setOf(ServiceEntry.class), ServiceRegistry.getInstance());
    }

    ServiceSummary(Set services, ServiceRegistry settings) {
        this.summary = joinServices(services);
        this.settings = settings;
    }

    @Override
    public String describe() {
        // Example: container entries a/1 and b/2 with registry entry c/3 give "a/1 b/2 c/3"; with
        // an empty registry the result is "a/1 b/2".
        return this.settings.getServices().isEmpty() ? this.summary : this.summary + " " + joinServices(this.settings.getServices());
    }

    private static String joinServices(Set set) {
        StringBuilder joinedServices = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ServiceEntry service = (ServiceEntry) it.next();
            joinedServices.append(service.getName());
            joinedServices.append('/');
            joinedServices.append(service.getType());
            // A space goes only between entries, so there is no trailing space, and an empty set
            // gives "".
            if (it.hasNext()) {
                joinedServices.append(' ');
            }
        }
        return joinedServices.toString();
    }
}
