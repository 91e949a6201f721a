/*
 * sync passes the current UserSession user id to syncUser$default on the shared EventDbManager
 * instance and keeps no state of its own.
 */
package util;

import android.content.Context;

import app.report.EventDbManager;
import app.user.UserSession;

/** After a login: the collected events are tied to the signed-in user. */
public final class AccountHelper {
    private AccountHelper() {
    }

    public static void sync(Context context) {
        EventDbManager.syncUser$default(EventDbManager.Companion.getInstance(), UserSession.INSTANCE.getUserId(), null, 2, null);
    }
}
