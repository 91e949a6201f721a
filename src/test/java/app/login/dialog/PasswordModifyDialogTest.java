/*
 * Drives the change-password dialog with key events only, as on a TV remote, against a portal
 * server the test starts itself. It signs in, opens the dialog through the account dialog
 * callback, then types the current password and the new one twice, pressing DOWN after each field.
 * It moves the clock past the Confirm button's debounce and presses it. Sign-in with the new
 * password must then succeed, and sign-in with the old one must be refused, which shows the
 * password changed on the server.
 */
package app.login.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;
import java.time.Duration;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import app.dialog2.AccountDialogFactory;
import com.login.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 5: the account tab's change-password dialog takes the current and the new password by keys (DOWN from field to
 * field and to Confirm) and changes the password; the old one is then refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PasswordModifyDialogTest {
    /**
     * Shared with tearDown, which stops the server after the run.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changesThePassword() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Portal.signIn("demo", "demo1234");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AccountDialogFactory.createAccountDialogCallback().showPasswordModifyDialog(activity.getSupportFragmentManager());
        SetPasswordDialog dialog = Portal.shown(activity.getSupportFragmentManager(), SetPasswordDialog.class);
        Window window = dialog.getDialog().getWindow();
        // The first field must hold the focus when the dialog opens, because the loop below always
        // types into whatever view has the focus.
        assertEquals(R.id.mEditPasswordOriginal, window.getDecorView().findFocus().getId());
        assertNotNull(dialog.getView().getBackground()); // on a ground of its own, not over the screen behind
        for (String text : new String[] {"demo1234", "nova43210", "nova43210"}) { // each field, then DOWN to the next
            // The focused field is taken afresh each turn, so the test relies on DOWN moving the
            // focus in order: current password, new password, repeat of the new password.
            EditText field = (EditText) window.getDecorView().findFocus();
            int room = field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight(); // before anything is typed
            Remote.type(window, text);
            assertTrue(field.getLayout().getLineWidth(0) <= room); // what is typed shows in full
            Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // Saves a rendering of the filled dialog under the name set-password before it is
        // confirmed.
        LiveHost.save(window.getDecorView(), "set-password");
        assertEquals(R.id.mBtnConfirm, window.getDecorView().findFocus().getId());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the confirm button ignores clicks closer than its debounce
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // Either case counts as closed, because a dismissed dialog fragment may drop its Dialog or
        // only hide it.
        Portal.await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        // This sign-in must succeed; if it does not, it throws and fails the test before the old
        // password is tried.
        Portal.signIn("demo", "nova43210");
        // Portal.signIn reports a refusal by throwing an AssertionError, so reaching the next line
        // means the old password was accepted.
        try {
            Portal.signIn("demo", "demo1234");
            throw new IllegalStateException("the old password still signs in");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage(), refused.getMessage().startsWith("sign-in refused"));
        }
    }
}
