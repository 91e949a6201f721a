/*
 * Forwards the active network, looked up from ConnectivityManager, to the one listener set with
 * setListener. It does not check the intent's action, so it reports on every broadcast it is
 * registered for.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Hands each connectivity change (the active network, or null without one) to its listener. */
public class ConnectivityReceiver extends BroadcastReceiver {

    public interface Listener {
        void onNetworkChanged(NetworkInfo info);
    }

    private Listener listener;

    public void setListener(Listener networkListener) {
        listener = networkListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, the broadcast is dropped before the connectivity service is
        // queried.
        if (listener == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both reach the listener as null.
        listener.onNetworkChanged(manager != null ? manager.getActiveNetworkInfo() : null);
    }
}
