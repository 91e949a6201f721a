/*
 * Rewrites a Firebase registrar's components so each named component's factory runs inside an
 * Android Trace section, making component creation visible in system traces. Unnamed components
 * pass through unchanged, and the returned list keeps the registrar's order.
 */
package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;
import android.os.Trace;

public class TracingComponentProcessor implements ComponentRegistrarProcessor {
    // Runs the component's factory inside a trace section named after the component.
    private static Object wrapWithTrace(
            String component, Component dependency, ComponentContainer container) {
        try {
            Trace.beginSection(component);

            return dependency.getFactory().create(container);
        } finally {
            // Placed in finally so the section closes even when the factory throws; begin and end
            // must pair on the same thread.
            Trace.endSection();
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        List modified = new ArrayList<>();
        for (Component component :
                componentRegistrar.getComponents()) {
            String componentName = component.getName();
            Component traced = component;
            if (componentName != null) {
                traced =
                        component.withFactory((container) -> wrapWithTrace(componentName, component, container));
            }
            modified.add(traced);
        }
        return modified;
    }
}
