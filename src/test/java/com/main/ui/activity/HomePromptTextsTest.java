/*
 * Posts sticky ShowErrorMsgEvent codes and checks that each dialog HomeActivity raises shows its
 * message and button words, then presses MENU on the Live overlay's channel list and checks the
 * menu's words. prompt() either waits for a DialogFragment found by tag or, for a dialog with no
 * fragment, for ShadowDialog's latest dialog to change. assertShows collects the shown texts
 * through Texts.shown, requires every expected word among them, and dismisses the dialog so the
 * next prompt starts from a fresh one. tearDown stops the server.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.module.event.ShowErrorMsgEvent;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.Arrays;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.Texts;

/**
 * Jobs 5, 7, 21 and 38: the prompts that the home screen raises show their message and every button its word: the
 * codes of HomeActivity.handleErrorEvent (EA16 not supported, EA17 privacy policy, aaa100017 force bind, aaa100022
 * re-login) and MENU on a channel of the Live overlay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomePromptTextsTest {
    private PortalServer server;
    private LiveHost host;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void assertShows(Dialog dialog, String... words) {
        List<String> texts = Texts.shown(dialog.getWindow().getDecorView());
        // containsAll wants an exact match for each expected string; order and extra texts do not
        // matter.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(words)));
        // Dismissing here keeps prompts from stacking, so the next latest-dialog check sees a new
        // dialog.
        dialog.dismiss();
    }

    private Dialog fragmentDialog(String tag) throws InterruptedException {
        // A one-element array lets the lambda keep the fragment it found, since a lambda may
        // capture only effectively final locals.
        Fragment[] f = new Fragment[1];
        // The fragment can be added before its dialog exists or shows, so all three conditions
        // must hold together.
        Portal.await(() -> (f[0] = host.home.getSupportFragmentManager().findFragmentByTag(tag)) instanceof DialogFragment
                && ((DialogFragment) f[0]).getDialog() != null && ((DialogFragment) f[0]).getDialog().isShowing());
        return ((DialogFragment) f[0]).getDialog();
    }

    private Dialog prompt(String code, String tag) throws InterruptedException {
        // The dialog already on top (possibly null) is noted first so that the wait below can tell
        // a new dialog from an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        // A sticky post is kept on the bus and is also delivered to a subscriber that registers
        // later.
        EventBus.getDefault().postSticky(new ShowErrorMsgEvent(code));
        if (tag != null) {
            return fragmentDialog(tag);
        }
        // Used when the tag is null, as for the force-bind code.
        Portal.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void promptsShowTheirMessageAndButtonWords() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        host = LiveHost.open(server);

        assertShows(prompt("EA16", "NotSupportDialog"), "This account is not supported on this device", "Exit");
        assertShows(prompt("EA17", "PrivacyPolicyDialog"), "Network error, cannot load the page"); // no network here
        assertShows(prompt("aaa100017", null), // ForceBindDialog
                "Bind an email to your account to go on using it", "Bind now", "Sign in with another account");
        assertShows(prompt("aaa100022", "ReLoginDialog"), "You have been signed out, please sign in again", "Sign in again", "Exit");

        ListView channels = host.openAllChannels();
        // openAllChannels leaves the focus on the channel list, so MENU goes to a channel.
        assertEquals(channels, Remote.focus(host.home));
        Remote.press(host.home, KeyEvent.KEYCODE_MENU);
        Dialog[] menu = new Dialog[1];
        // Another dialog could be the latest; only the channel menu holds tvSort, and the match is
        // stored in menu[0] as it is found.
        Portal.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (menu[0] = ShadowDialog.getLatestDialog()).findViewById(com.live.R.id.tvSort) != null);
        assertShows(menu[0], "Favourite", "Sort", "Previous", "Block");
    }
}
