/*
 * Reacts only to CONNECTIVITY_ACTION intents: it asks ConnectivityManager for the active network
 * and passes it to the single listener set with setListener. Other actions are ignored, and so is
 * anything that arrives before a listener is set.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener about each connectivity change, with the active network (null when none).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public interface OnNetworkChangeListener {
        void onNetworkChanged(NetworkInfo networkInfo);
    }

    private OnNetworkChangeListener listener;

    public void setListener(OnNetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The listener gets null both when the service is missing and when no network is active,
        // so it cannot tell the two apart.
        listener.onNetworkChanged(manager == null ? null : manager.getActiveNetworkInfo());
    }
}
