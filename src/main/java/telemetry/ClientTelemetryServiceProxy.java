/*
 * Wraps a remote IBinder and marshals one telemetry call onto it. Each call uses a freshly
 * obtained parcel that is recycled afterwards.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Client side of the Play services IClientTelemetryService binder: log sends one TelemetryData as a
 * one-way call (transaction 1), written after the interface token.
 */
public final class ClientTelemetryServiceProxy implements IInterface {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    private final IBinder remote;

    ClientTelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void log(TelemetryData data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            // A leading 0 or 1 tells the receiving side whether a TelemetryData follows, so a null
            // argument is sent as the flag alone.
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            // The call is one-way and has no reply parcel: transact returns without waiting for
            // the service, and no result comes back.
            remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Returns the parcel to the pool even when transact throws.
            parcel.recycle();
        }
    }
}
