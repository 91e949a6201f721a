/*
 * Shared constants for the client-telemetry feature and the one-element array listing it as the
 * feature set required.
 */
package features;

import com.google.android.gms.common.Feature;

/** The Play services feature the client-telemetry calls require (version 1). */
public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] API_FEATURES = {CLIENT_TELEMETRY};

    private TelemetryFeatures() {
    }
}
