/*
 * Signs the demo account in against the local portal, then opens the forced password change page
 * through its router path and fills it by remote keys. A first attempt with a wrong current
 * password must show an error and leave the focus on Confirm. The current password is then cleared
 * and retyped, and Confirm is pressed again. The test passes when the page finishes and the
 * session holds a token other than the first one. The stored password must also be the encrypted
 * new one, and a sign-in with the new password must succeed.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.user.AccountCache;
import app.user.UserSession;
import com.login.ui.activity.ForcePasswordChangeActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.result.LoginResult;
import config.VipConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import router.Router;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 5: demo/demo1234 signs in through the login dialogs' presenter; the forced password change (its route, as a
 * sign-in that the portal asks to change the password opens it) takes the current and a new password from the remote
 * by keys (each field reached by DOWN, a wrong one mended by UP and DEL) and signs in with the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ForcePasswordChangePresenterTest {
    /**
     * Started in the test body and stopped in tearDown.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void forcedChangeSignsInWithTheNewPassword() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        LoginResult result = Portal.signIn("demo", "demo1234");
        // The first sign-in must give a non-empty token that UserSession now holds; the end of the
        // test checks that the page's own sign-in replaced it.
        assertFalse(result.getData().getUserToken().isEmpty());
        assertEquals(result.getData().getUserToken(), UserSession.INSTANCE.getUserToken());

        // What a sign-in that the portal answers with pwdTip leaves for the change (the stand-in asks for none).
        AccountCache.INSTANCE.saveLogin("1", "demo", VipConfig.Companion.getInstance().encryptPassword("demo1234"), "", "", "");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        // Robolectric records an activity started through the application instead of launching it,
        // so the intent is read back and the page is built from it by hand.
        Router.build("http://module_login/ForcePasswordChangeActivity").addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION).navigate(RuntimeEnvironment.getApplication());
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ForcePasswordChangeActivity page = Robolectric.buildActivity(ForcePasswordChangeActivity.class, route).setup().get();
        // Identifies the first field by its hint before anything is typed into it.
        assertEquals("Current password", ((EditText) page.findViewById(com.login.R.id.mOriginalPassword)).getHint().toString());

        // The remote types into each field and goes DOWN to the next, then to Confirm: a wrong current password first.
        assertEquals(com.login.R.id.mOriginalPassword, Remote.focus(page).getId());
        // Fills the current, new and confirm fields in that order, with DOWN after each. The two
        // new passwords match, so the only thing wrong is the current one, demo9999.
        for (String text : new String[] {"demo9999", "demo5678", "demo5678"}) {
            Remote.type(page.getWindow(), text);
            Remote.press(page, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals(com.login.R.id.mConfirm, Remote.focus(page).getId());
        Remote.press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        // The error appears in the bottom bar's notify text, which stays empty until the portal
        // answers; the poll waits for it.
        TextView notice = page.findViewById(com.login.R.id.mBottomBar).findViewById(com.module.R.id.mTextNotify);
        Portal.await(() -> notice.getText().length() > 0);
        assertEquals("Wrong current password", notice.getText().toString());
        // After the failure the focus must still be on Confirm, which is where the UP walk below
        // starts from.
        assertEquals(com.login.R.id.mConfirm, Remote.focus(page).getId());
        LiveHost.save(page.getWindow().getDecorView(), "force-password-change");
        // UP to the current password (UP in a field first takes its cursor to the start), which DEL clears
        Remote.walk(page.getWindow(), KeyEvent.KEYCODE_DPAD_UP, com.login.R.id.mOriginalPassword);
        // Eight DEL presses, one for each character of demo9999, empty the field before the right
        // password is typed.
        for (int i = 0; i < 8; i++) {
            Remote.press(page, KeyEvent.KEYCODE_DEL);
        }
        Remote.type(page.getWindow(), "demo1234");
        // walk repeats DOWN from the current password field until the focus reaches Confirm.
        Remote.walk(page.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, com.login.R.id.mConfirm);
        Remote.press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        // Both conditions are awaited together: the page finishing and UserSession holding a token
        // different from the first sign-in's.
        Portal.await(() -> page.isFinishing() && !result.getData().getUserToken().equals(UserSession.INSTANCE.getUserToken()));
        assertTrue(page.isFinishing());
        assertFalse(UserSession.INSTANCE.getUserToken().isEmpty()); // the page's sign-in with the new password holds a new session
        assertFalse(result.getData().getUserToken().equals(UserSession.INSTANCE.getUserToken()));
        // UserSession keeps the password encrypted, so it is compared with encryptPassword of
        // demo5678.
        assertEquals(VipConfig.Companion.getInstance().encryptPassword("demo5678"), UserSession.INSTANCE.getPassword());
        Portal.signIn("demo", "demo5678"); // the portal now takes the new password
    }
}
