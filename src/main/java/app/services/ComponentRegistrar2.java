/*
 * Builds Firebase components that add a ServiceEntry to a set of such entries. createFor uses a
 * value that is fixed now, while createResolved asks for the Context and computes the second value
 * through a ValueResolver when the container creates the component.
 */
package app.services;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public abstract class ComponentRegistrar2 {

    public interface ValueResolver {
        String resolve(Object obj);
    }

    /**
     * intoSet adds an entry that is already built; it has no dependencies.
     */
    public static Component createFor(String fileName, String deviceType) {
        return Component.intoSet(ServiceEntry.of(fileName, deviceType), ServiceEntry.class);
    }

    public static Component createResolved(String fileName, ValueResolver nameResolver) {
        // Declares Context as a required dependency, so the container provides it before the
        // factory calls the resolver.
        return Component.intoSetBuilder(ServiceEntry.class).add(Dependency.required(Context.class)).factory(cc -> resolveWith(fileName, nameResolver, cc)).build();
    }

    private static ServiceEntry resolveWith(String fileName, ValueResolver nameResolver, ComponentContainer cc) {
        return ServiceEntry.of(fileName, nameResolver.resolve((Context) cc.get(Context.class)));
    }
}
