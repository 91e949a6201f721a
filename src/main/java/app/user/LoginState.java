/*
 * Reads the token from UserSession on each call rather than keeping a copy, so it follows the
 * current session.
 */
package app.user;

/** The signed-in state that survives a restart: the user token. */
public final class LoginState {
    public static final LoginState INSTANCE = new LoginState();

    private LoginState() {
    }

    public final String getToken() {
        return UserSession.INSTANCE.getUserToken();
    }
}
