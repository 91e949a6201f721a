/*
 * Singleton whose getDeviceTag reads AppState's region on every call, so it reflects the current
 * value.
 */
package app.state;

/**
 * Values the requests carry that other parts set: the device tag is the region stored under
 * "key_device_tag" (AppState.region).
 */
public final class Constant {
    public static final Constant INSTANCE = new Constant();

    private Constant() {
    }

    public final String getDeviceTag() {
        String tag = AppState.INSTANCE.getRegion();
        // A null region becomes an empty string.
        return tag != null ? tag : "";
    }
}
