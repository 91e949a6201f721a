/*
 * Holds constants only; the private constructor keeps it from being instantiated.
 */
package app.config;

/** Defaults of the domain setup. */
public final class DomainDefaults {
    /** The domain used when none is configured: none. */
    public static final String EMPTY_DOMAIN = "";

    private DomainDefaults() {
    }
}
