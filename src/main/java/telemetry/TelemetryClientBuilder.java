/*
 * Factory that the Api framework calls to create its client. Every argument, the looper and the
 * connection callbacks included, is passed unchanged to the TelemetryServiceClient constructor.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/** Builds the telemetry service connection for TelemetryClient's Api. */
final class TelemetryClientBuilder extends Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryLoggingOptions> {
    /**
     * Builds a new client on each call; nothing is cached here.
     */
    @Override
    public TelemetryServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
            TelemetryLoggingOptions options, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener failedListener) {
        return new TelemetryServiceClient(context, looper, clientSettings, options, connectionCallbacks, failedListener);
    }
}
