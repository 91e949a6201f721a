/*
 * Checks that when the older login screens are selected, the account dialog callback shows
 * LoginDialogFragment. The test starts a local portal server and sets the shared VipConfig
 * instance's newLoginUi flag to false. It then builds a bare FragmentActivity, requests the
 * account login dialog through its fragment manager, and asserts the fragment is found with its
 * dialog showing. tearDown sets the flag back to true and stops the server.
 */
package app.dialog2;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import app.bridge2.AppEnvironment;
import app.login.dialog.LoginDialogFragment;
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
import testsupport.Portal;

/**
 * The account tab's login ("log in with another account") in an edition with the older login screens: the older login
 * dialog opens in place of the phone one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountLoginDialogTest {
    private PortalServer server;

    @After
    public void tearDown() {
        // The VipConfig instance is process-wide, so the flag is restored here, where it runs even
        // if the test's assertion fails.
        AppEnvironment.VipConfig.getInstance().setNewLoginUi(true); // this build's edition
        server.stop();
    }

    @Test
    public void olderLoginScreensShowTheirLoginDialog() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        // Must come before the showAccountLoginDialog call so the older login edition is in effect
        // when the dialog is chosen.
        AppEnvironment.VipConfig.getInstance().setNewLoginUi(false);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AccountDialogFactory.createAccountDialogCallback().showAccountLoginDialog(activity.getSupportFragmentManager(), true, null);
        LoginDialogFragment dialog = Portal.shown(activity.getSupportFragmentManager(), LoginDialogFragment.class);
        // Fails both when no LoginDialogFragment was found and when one was found but its dialog
        // is not showing.
        assertTrue("no login dialog shown", dialog != null && dialog.getDialog().isShowing());
    }
}
