package app.login.dialog;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import java.time.Duration;
import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.shadows.ShadowSystemClock;
import portal.PortalServer;
import testsupport.Portal;

/** Job 5: the account tab's change-password dialog changes the password; the old one is then refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PasswordModifyDialogTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changesThePassword() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Portal.signIn("demo", "demo1234");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AccountDialogFactory.createAccountDialogCallback().showPasswordModifyDialog(activity.getSupportFragmentManager());
        Portal.await(() -> activity.getSupportFragmentManager().findFragmentByTag("PasswordModifyDialog") != null);
        SetPasswordDialog dialog = (SetPasswordDialog) activity.getSupportFragmentManager().findFragmentByTag("PasswordModifyDialog");
        ((EditText) dialog.getView().findViewById(R.id.mEditPasswordOriginal)).setText("demo1234");
        ((EditText) dialog.getView().findViewById(R.id.mEditPasswordNew)).setText("nova43210");
        ((EditText) dialog.getView().findViewById(R.id.mEditPasswordConfirm)).setText("nova43210");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the confirm button ignores clicks closer than its debounce
        dialog.getView().findViewById(R.id.mBtnConfirm).performClick();
        Portal.await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        Portal.signIn("demo", "nova43210");
        try {
            Portal.signIn("demo", "demo1234");
            throw new IllegalStateException("the old password still signs in");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage(), refused.getMessage().startsWith("sign-in refused"));
        }
    }
}
