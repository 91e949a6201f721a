/*
 * Static front over AccountManager.instance for app launch: init passes the context on, and
 * autoLogin adapts AccountManager's six-argument listener to Callback.
 */
package login;

import android.content.Context;

import com.rentarex.result.ActiveResult;
import com.rentarex.result.LoginResult;

import app.login.AccountManager;

/** The launch's view of the account start: device auth and automatic login, and their result. */
public final class LoginManager {
    private LoginManager() {
    }

    /** Result of the automatic login, heard once. */
    public interface Callback {
        void onResult(boolean success, String errorCode, ActiveResult activeResult, LoginResult autoLoginResult, String uri, String accountType);
    }

    public static void init(Context context) {
        AccountManager.instance.init(context);
    }

    public static void autoLogin(Callback callback) {
        // Null errCode, source and accountType reach the callback as "", so callers need no null
        // checks on those strings; success and the two result objects pass through as given.
        AccountManager.instance.addListener((success, errCode, activeResult, loginResult, source, accountType) ->
                callback.onResult(success, errCode == null ? "" : errCode, activeResult, loginResult,
                        source == null ? "" : source, accountType == null ? "" : accountType));
    }
}
