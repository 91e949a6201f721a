package callback;

import com.rentarex.result.LoginResult;

/**
 * Reports login outcomes three ways: a status flag with type, a success flag with an optional
 * result, or type, flag and result together.
 */
public interface LoginCallback extends BaseCallback {
    void onLoginStatus(boolean result, String type);

    void onSucceedLogin(boolean result, LoginResult loginResult);

    void onLoginResult(String type, boolean result, LoginResult loginResult);

    public abstract static class LoginCallbackDefaults {
        /**
         * Calls onSucceedLogin with default-argument handling: a non-null obj throws, and bit 2 of
         * the mask i replaces loginResult with null.
         */
        public static void onSucceedLogin(LoginCallback loginCallback, boolean z, LoginResult loginResult, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSucceedLogin");
            } else if ((i & 2) != 0) {
                loginResult = null;
            }
            loginCallback.onSucceedLogin(z, loginResult);
        }
    }
}
