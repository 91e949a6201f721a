/*
 * Stores working credentials, runs LoginManager's automatic sign-in, then opens HomeActivity and
 * waits until both the auth info and the current user are set. The callback's ok flag goes through
 * an AtomicReference so the lambda can hand it back to the test, and it must be TRUE. The user's
 * hasPay must be "0", and no "LoginDialog" fragment may exist.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.state.AppState;
import app.user.UserSession;
import java.util.concurrent.atomic.AtomicReference;
import login.LoginManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.Portal;

/** The stored credentials still hold: the chain signs in, and the home screen takes the portal's (unpaid) auth info without a prompt. */
public class HomeStoredSignInTest extends HomeAuthPrompt {
    @Test
    public void storedSignInReachesUnpaidHome() throws Exception {
        storedSignIn("demo", "demo1234", "");
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        // init runs before autoLogin; the callback is the only place the sign-in's result is seen.
        LoginManager.init(app);
        LoginManager.autoLogin((ok, code, active, login, uri, type) -> signedIn.set(ok));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Portal.await(() -> AppState.INSTANCE.getAuthInfo() != null && UserSession.INSTANCE.getCurrentUser() != null);
        assertEquals(Boolean.TRUE, signedIn.get());
        assertEquals("0", UserSession.INSTANCE.getCurrentUser().getHasPay());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("LoginDialog"));
    }
}
