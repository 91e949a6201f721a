/*
 * Hands out the launch ad key from a singleton; getAdKey returns the same constant on every call.
 */
package app.adsetting;

/** Ad placements of the app: the launch ad's key. */
public final class AdSettings {
    public static final AdSettings INSTANCE = new AdSettings();

    private AdSettings() {
    }

    public final String getAdKey() {
        return "launch";
    }
}
