/*
 * Remote call that, once the telemetry service is connected, sends one TelemetryData record
 * through the service proxy and then completes the task with null. A RemoteException from the log
 * call propagates before the task result is set.
 */
package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClientTelemetryCallback implements RemoteCall 
{

    public final TelemetryData callback;

    public ClientTelemetryCallback(TelemetryData callback) 
    {
        this.callback = callback;
    }

    @Override
    public final void accept(Object client, Object result) throws RemoteException 
    {
        int flags = TelemetryClient.NO_FLAGS;
        ((ClientTelemetryServiceProxy) ((TelemetryServiceClient) client).getService()).log(callback);
        ((TaskCompletionSource<Void>) result).setResult(null);
    }
}
