/*
 * Holds one shared constant, and the private constructor blocks instances.
 */
package config;

/** Constants shared with modules. */
public final class AppConstants {
    /** DES key for MAC addresses handed to modules; this build ships none. */
    public static final String MAC_DES_KEY = "";

    private AppConstants() {
    }
}
