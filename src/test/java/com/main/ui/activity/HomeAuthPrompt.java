/*
 * Abstract Robolectric base for home-screen tests that run the auto-login chain against a local
 * portal server until it fails and the sign-in dialog appears. setUp starts the server, fixes the
 * device's Android ID, and points the DCS config keys and DomainManager at the server's host. A
 * subclass test then calls storedSignIn to seed the session, and startHomeUntilPrompt to run
 * LoginManager.autoLogin, open HomeActivity and wait for the "LoginDialog" fragment. The failure
 * code heard by the login callback is returned so subclasses can assert which refusal led there.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import androidx.fragment.app.DialogFragment;
import app.domain.DomainManager;
import app.user.DcsSuffix;
import app.user.UserSession;
import com.quavilio.brasiliptv.app.AppWrapper;
import config.VipConfig;
import java.util.concurrent.atomic.AtomicReference;
import login.LoginManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;
import util.ConfigStore;

/**
 * Jobs 4 and 38: the home screen's background chain (device check, DCS auth, SN token, activation or sign-in with the
 * stored credentials) runs against the portal stand-in to its refusal, and HomeActivity.handleErrorEvent shows the
 * prompt its code gives: with no signed-in user, the sign-in dialog. One test class per refusal the stand-in gives
 * (AppWrapper installs its event bus once per JVM, and each test class has its own).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class HomeAuthPrompt {
    protected Application app;
    protected HomeActivity home; // the home screen that startHomeUntilPrompt opened
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Portal.start(app);
        // A fixed ANDROID_ID gives the box the same device identity in every run, so the server
        // sees the same device each time.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "box-0001");
        ConfigStore.setConfig(app, "dccore_main", server.getHost()); // the DCS hosts, as WelcomeActivity.loadDcsConfig
        ConfigStore.setConfig(app, "dccore_backup", server.getHost());
        // Both members of the host pair are the server's, so neither primary nor backup requests
        // leave the test.
        DomainManager.INSTANCE.init(app, new kotlin.Pair<>(server.getHost(), server.getHost()), null, new DcsSuffix(".dcs"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the chain as the splash does, opens the home screen and returns the code the chain failed with. */
    protected String startHomeUntilPrompt() throws Exception {
        // The callback may fire on another thread, so the code is passed out through an
        // AtomicReference. It stays null if the callback never fires, and the assertion message
        // then shows null.
        AtomicReference<String> heard = new AtomicReference<>();
        LoginManager.init(app);
        LoginManager.autoLogin((ok, code, active, login, uri, type) -> heard.set(code));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The chain and the activity proceed concurrently; the dialog appears only after the
        // chain's failure reaches HomeActivity, so it is polled for by its tag.
        Portal.await(() -> home.getSupportFragmentManager().findFragmentByTag("LoginDialog") != null);
        DialogFragment prompt = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LoginDialog");
        assertTrue("no sign-in prompt after " + heard.get(), prompt != null && prompt.getDialog().isShowing());
        return heard.get();
    }

    /** Stored credentials, and the SN tag of a box that passed the SN-token check (the stand-in grants none). */
    protected static void storedSignIn(String user, String password, String verificationToken) {
        // The session tag and credentials all go into UserSession before startHomeUntilPrompt, so
        // autoLogin finds them when it starts.
        UserSession.INSTANCE.setSessionTag("5d41402abc4b2a76b9719d911017c592");
        UserSession.INSTANCE.saveUserName(user);
        // An empty password is stored as empty; any other password is saved in the form
        // VipConfig's encryptPassword produces.
        UserSession.INSTANCE.savePassword(password.isEmpty() ? "" : VipConfig.Companion.getInstance().encryptPassword(password));
        UserSession.INSTANCE.saveVerificationToken(verificationToken);
    }
}
