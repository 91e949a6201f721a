package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import v5.d_2;
import v5.e_2;
import v5.j_2;

/**
 * Wraps each registrar component so its factory runs inside a named trace section; components
 * without a name pass through unchanged.
 */
public class TracingComponentProcessor implements j_2 {
    // Runs the component's factory inside a trace section named after the component.
    private static Object wrapWithTrace(
            String component, d_2 dependency, e_2 container) {
        // The finally block ends the section even when the factory throws, so begin and end calls
        // always stay paired.
        try {
            HostFragment.beginSection(component);

            return dependency.f().a(container);
        } finally {
            HostFragment.endSection();
        }
    }

    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        List modified = new ArrayList<>();
        for (d_2 component :
                componentRegistrar.getComponents()) {
            String componentName = component.g();
            d_2 traced = component;
            // Only named components are wrapped, because an unnamed one has no label to give the
            // section.
            if (componentName != null) {
                traced =
                        component.r((container) -> wrapWithTrace(componentName, component, container));
            }
            modified.add(traced);
        }
        return modified;
    }
}
