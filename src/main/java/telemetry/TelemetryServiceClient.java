/*
 * Tells the GMS client framework how to bind to the client telemetry service: the interface
 * descriptor, the start action, a minimum APK version and the supported feature list. When a
 * binder arrives, createServiceInterface turns it into a ClientTelemetryServiceProxy, which
 * ClientTelemetryCallback later casts getService() to. The options passed to the constructor are
 * kept only to supply extra request arguments.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import features.TelemetryFeatures;

/**
 * 
 * 	Connection to the client telemetry service
 *
 */

public final class TelemetryServiceClient extends GmsClient
{
	
	private final TelemetryLoggingOptions telemetryConfig;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions telemetryConfig,
                    ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) 
    {
            super(context, looper, 270, clientSettings, connectionCallbacks, failedListener);
            this.telemetryConfig = telemetryConfig;
    }
	
	@Override
	protected final String getServiceDescriptor() 
	{
		 return "com.google.android.gms.common.internal.service.IClientTelemetryService";
	}

	@Override
	protected final String getStartServiceAction() 
	{
		return "com.google.android.gms.common.telemetry.service.START";
	}

	@Override
	protected final boolean getUseDynamicLookup() 
	{
		return true;
	}
	
	@Override
	public final int getMinApkVersion() 
	{
		return 203400000;
	}

	@Override
	protected final IInterface createServiceInterface(IBinder iBinder) 
	{
		// A null binder yields no service interface.
		if (iBinder == null) 
	    {
	            return null;
	    }

	    // A binder whose local interface is already a ClientTelemetryServiceProxy is used
	    // directly; any other binder is wrapped in a new proxy.
	    IInterface queryLocalInterface = iBinder
	                    .queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");

	    if (queryLocalInterface instanceof ClientTelemetryServiceProxy) 
	    {
	    	return (ClientTelemetryServiceProxy) queryLocalInterface;
	    } 
	    else 
	    {
	    	return new ClientTelemetryServiceProxy(iBinder);
	    }
	}

	@Override
	public final Feature[] getApiFeatures() 
	{
		return TelemetryFeatures.API_FEATURES;
	}

	@Override
	protected final Bundle getGetServiceRequestExtraArgs() 
	{
		// Extra request arguments come from the options given to the constructor.
		return telemetryConfig.zaa();
	}
	
	
	

}
