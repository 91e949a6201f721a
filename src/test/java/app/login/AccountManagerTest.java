/*
 * Runs AccountManager's background chain against a local portal server and checks what its
 * listeners hear. setUp points both the main and backup hosts at that server and gives the device
 * an ANDROID_ID. Each test calls init before adding listeners, since the answer arrives later. The
 * portal refuses the chain, so the listener receives a failure carrying the refusal code
 * aaa100081. The second test checks that a listener that removes itself while being notified does
 * not stop the next listener from hearing the answer.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.domain.DomainManager;
import app.user.DcsSuffix;
import portal.PortalServer;
import testsupport.Portal;
import util.ConfigStore;

/**
 * Job 4: the background chain that HomeActivity starts (device check, DCS auth, SN token,
 * activation) runs against the portal stand-in, which refuses the licence steps: the listener
 * hears a failure with the portal's refusal code, never a signed-in session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in layers JDK TLS over its socket; Conscrypt cannot
public class AccountManagerTest {
    /**
     * A new server is started for every test in setUp and stopped in tearDown.
     */
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Context context = RuntimeEnvironment.getApplication();
        String host = server.getHost();
        // The main and backup hosts both name the local server, so a fallback to the backup also
        // reaches it.
        ConfigStore.setConfig(context, "dccore_main", host);
        ConfigStore.setConfig(context, "dccore_backup", host);
        // The domain pair is given the same host twice.
        DomainManager.INSTANCE.init(context, new kotlin.Pair<>(host, host), null, new DcsSuffix(".dcs"));
        // The device's identity that the device check binds to (a real box always has one).
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "box-0001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void autoLoginIsRefusedByTheStandIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Object[]> heard = new AtomicReference<>();
        // init starts the chain, and the listener added right after still hears the answer because
        // the answer arrives asynchronously.
        AccountManager.instance.init(context); // then listen, as HomePresenter does (LoginManager)
        AccountManager.instance.addListener((success, errCode, activeResult, loginResult, source, accountType) ->
                heard.set(new Object[]{success, errCode, source}));

        // The answer is polled for, since the chain runs in the background.
        Portal.await(() -> heard.get() != null);
        Object[] r = heard.get();
        assertTrue("no answer from the account chain", r != null);
        // The first value, success, must be false.
        assertFalse(java.util.Arrays.toString(r), (Boolean) r[0]);
        assertEquals("aaa100081", r[1]);
        // The refusal comes from either the /snToken step or the /active step, so both sources are
        // accepted.
        assertTrue(String.valueOf(r[2]), "/snToken".equals(r[2]) || "/active".equals(r[2]));
    }

    @Test
    public void aListenerThatLeavesOnItsAnswerDoesNotKeepTheNextFromHearing() throws Exception {
        AtomicReference<Object> heard = new AtomicReference<>();
        // A one-element array lets the lambda refer to itself when it removes itself.
        AccountManager.Listener[] leaving = new AccountManager.Listener[1];
        leaving[0] = (success, errCode, activeResult, loginResult, source, accountType) ->
                AccountManager.instance.removeListener(leaving[0]); // as a screen does when its answer comes
        AccountManager.instance.init(RuntimeEnvironment.getApplication());
        AccountManager.instance.addListener(leaving[0]);
        // This listener is added after the one that removes itself, so it is notified after that
        // removal has happened.
        AccountManager.instance.addListener((success, errCode, activeResult, loginResult, source, accountType) ->
                heard.set(errCode));

        Portal.await(() -> heard.get() != null);
        // The later listener still hears the refusal code, so the earlier listener's removal did
        // not cut the notification short.
        assertEquals("aaa100081", heard.get());
    }
}
