package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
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
import portal.PortalServer;
import router.Router;
import testsupport.Portal;

/**
 * Job 5: demo/demo1234 signs in through the login dialogs' presenter; the forced password change (its route, as a
 * sign-in that the portal asks to change the password opens it) takes the current and a new password from the remote
 * and signs in with the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ForcePasswordChangePresenterTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void forcedChangeSignsInWithTheNewPassword() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        LoginResult result = Portal.signIn("demo", "demo1234");
        assertFalse(result.getData().getUserToken().isEmpty());
        assertEquals(result.getData().getUserToken(), UserSession.INSTANCE.getUserToken());

        // What a sign-in that the portal answers with pwdTip leaves for the change (the stand-in asks for none).
        AccountCache.INSTANCE.saveLogin("1", "demo", VipConfig.Companion.getInstance().encryptPassword("demo1234"), "", "", "");
        Router.build("http://module_login/ForcePasswordChangeActivity").addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION).navigate(RuntimeEnvironment.getApplication());
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ForcePasswordChangeActivity page = Robolectric.buildActivity(ForcePasswordChangeActivity.class, route).setup().get();
        assertEquals("Current password", ((EditText) page.findViewById(com.login.R.id.mOriginalPassword)).getHint().toString());

        // The remote types into each field as the focus reaches it, then presses Confirm: a wrong current password first.
        enter(page, com.login.R.id.mOriginalPassword, "demo9999");
        enter(page, com.login.R.id.mNewPassword, "demo5678");
        enter(page, com.login.R.id.mConfirmPassword, "demo5678");
        page.findViewById(com.login.R.id.mConfirm).requestFocus();
        press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        TextView notice = page.findViewById(com.login.R.id.mBottomBar).findViewById(com.module.R.id.mTextNotify);
        Portal.await(() -> notice.getText().length() > 0);
        assertEquals("Wrong current password", notice.getText().toString());
        ((EditText) page.findViewById(com.login.R.id.mOriginalPassword)).setText("");
        ((EditText) page.findViewById(com.login.R.id.mNewPassword)).setText("");
        ((EditText) page.findViewById(com.login.R.id.mConfirmPassword)).setText("");
        enter(page, com.login.R.id.mOriginalPassword, "demo1234");
        enter(page, com.login.R.id.mNewPassword, "demo5678");
        enter(page, com.login.R.id.mConfirmPassword, "demo5678");
        page.findViewById(com.login.R.id.mConfirm).requestFocus();
        press(page, KeyEvent.KEYCODE_DPAD_CENTER);
        Portal.await(() -> page.isFinishing() && !result.getData().getUserToken().equals(UserSession.INSTANCE.getUserToken()));
        assertTrue(page.isFinishing());
        assertFalse(UserSession.INSTANCE.getUserToken().isEmpty()); // the page's sign-in with the new password holds a new session
        assertFalse(result.getData().getUserToken().equals(UserSession.INSTANCE.getUserToken()));
        assertEquals(VipConfig.Companion.getInstance().encryptPassword("demo5678"), UserSession.INSTANCE.getPassword());
        Portal.signIn("demo", "demo5678"); // the portal now takes the new password
    }

    private static void enter(ForcePasswordChangeActivity page, int field, String text) {
        page.findViewById(field).requestFocus();
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            page.dispatchKeyEvent(event);
        }
    }

    private static void press(ForcePasswordChangeActivity page, int keyCode) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
