/*
 * Exposes the telemetry connection as a GoogleApi, so each log returns a Task. The static block
 * creates the client key and a TelemetryClientBuilder before the Api, because the Api constructor
 * takes both.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import features.TelemetryFeatures;

/**
 * 
 * 	Sends client telemetry data to the Google Play services telemetry service
 *
 */
public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

	public static final int NO_FLAGS;
	private static final Api.ClientKey CLIENT_KEY;
	private static final Api.AbstractClientBuilder SETTINGS_FACTORY;
	private static final Api API;
	
	
	static 
	{
		NO_FLAGS = 0;
		CLIENT_KEY = new Api.ClientKey();
		SETTINGS_FACTORY = new TelemetryClientBuilder();
		API = new Api("ClientTelemetry.API", SETTINGS_FACTORY, CLIENT_KEY);
	}	

	public TelemetryClient(Context context, TelemetryLoggingOptions telemetryConfig) 
	{
		super(context, API, telemetryConfig, GoogleApi.Settings.DEFAULT_SETTINGS);
	}

	/**
	 * Packs the data into a TaskApiCall that requires the CLIENT_TELEMETRY feature and does not
	 * auto-resolve it when absent. The call runs a ClientTelemetryCallback once connected and goes
	 * out through doBestEffortWrite.
	 */
	@Override
	public final Task log(TelemetryData callback) {
		TaskApiCall.Builder builder = TaskApiCall
				.builder();
		builder.setFeatures(TelemetryFeatures.CLIENT_TELEMETRY);
		builder.setAutoResolveMissingFeatures(false);
		builder.run(new ClientTelemetryCallback(callback));
		return doBestEffortWrite(builder.build());
	}
	
	
}
