/*
 * Relays home-key and recent-apps presses, reported through the system's close-system-dialogs
 * broadcast, to one process-wide listener. register installs a single receiver on the application
 * context, and unregister removes it. setListener and clearListener swap the listener
 * independently of registration, and the receiver drops broadcasts while no listener is set.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.error.ErrorReporter;

public abstract class HomeKeyObserver {

    private static HomeKeyReceiver homeKeyReceiver;
    private static HomeKeyListener listener;

    public interface HomeKeyListener {
        void onHomeKeyPressed();

        void onRecentAppsPressed();
    }

    public static void clearListener() {
        listener = null;
    }

    public static void setListener(HomeKeyListener homeKeyListener) {
        listener = homeKeyListener;
    }

    public static void register(Context context) {
        // Repeat calls return early, so this class registers at most one receiver at a time.
        if (homeKeyReceiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        homeKeyReceiver = new HomeKeyReceiver();
        // Registering on the application context ties the receiver to the process rather than to
        // whichever activity made the call.
        context.getApplicationContext().registerReceiver(homeKeyReceiver, intentFilter);
    }

    public static void unregister(Context context) {
        if (homeKeyReceiver == null) {
            return;
        }
        try {
            context.getApplicationContext().unregisterReceiver(homeKeyReceiver);
            // The field is cleared only after a successful unregister; if the call throws, the
            // error is reported and the reference is kept.
            homeKeyReceiver = null;
        } catch (Exception e) {
            ErrorReporter.report(e, "HomeKeyObserver");
        }
    }

    static class HomeKeyReceiver extends BroadcastReceiver {
        final String homeKeyValue = "homekey";
        final String reasonKey = "reason";
        final String recentAppsValue = "recentapps";

        HomeKeyReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String stringExtra = intent.getStringExtra("reason");
                // The listener is checked again here. A missing reason extra, or any reason other
                // than homekey or recentapps, is ignored.
                if (stringExtra == null || listener == null) {
                    return;
                }
                if (stringExtra.equals("homekey")) {
                    listener.onHomeKeyPressed();
                } else if (stringExtra.equals("recentapps")) {
                    listener.onRecentAppsPressed();
                }
            }
        }
    }
}
