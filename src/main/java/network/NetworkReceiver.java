/*
 * Broadcast receiver that, once it has a listener, reports each connectivity broadcast as two
 * calls in a fixed order: first the active NetworkInfo, then its type.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Passes connectivity changes to its listener: the active network (null when none) and its type.
 */
public class NetworkReceiver extends BroadcastReceiver {
    public interface NetworkListener {
        void onNetworkChanged(NetworkInfo info);

        /** The ConnectivityManager type of the active network, -1 when there is none. */
        void onConnectionType(int typeId);
    }

    private NetworkListener listener;

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener, or for any other action, the broadcast is dropped, so broadcasts
        // that arrive before setListener report nothing.
        if (listener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as no network: onNetworkChanged gets null and
        // onConnectionType gets -1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        listener.onNetworkChanged(info);
        listener.onConnectionType(info == null ? -1 : info.getType());
    }
}
