/*
 * Static access to the auth info result, read from AppState on every call with nothing cached
 * here.
 */
package app.auth;

import com.rentarex.result.GetAuthInfoResult;

import app.state.AppState;

/** The auth info of the last auth request. */
public final class AuthInfoManager {
    private AuthInfoManager() {
    }

    public static GetAuthInfoResult getAuthInfo() {
        return AppState.getAuthInfo();
    }
}
