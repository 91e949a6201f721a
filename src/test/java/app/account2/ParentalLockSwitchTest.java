/*
 * Drives the parental-control switch end to end by remote keys under Robolectric on a TV-sized
 * landscape screen. The home activity opens the user centre, key presses move the focus through
 * the tabs and dialogs, and after each toggle the account status is read back from the portal
 * server. The test shares the server, the UserSession singleton and the virtual clock with the
 * app. The clock is therefore advanced before each lock click, and each wait polls until the
 * network reply has reached the session. tearDown stops the server the test started.
 */
package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.data.GuideDialog;
import app.password.InputPasswordDialog;
import app.password.SetPasswordDialog;
import app.user.UserSession;
import com.brivotra.ui.activity.UserCenterActivity;
import com.main.ui.activity.HomeActivity;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.Texts;

/**
 * Job 27 by keys: from the home screen's user-centre icon, DOWN to the parental-control tab and RIGHT onto its switch,
 * whose words say that it shows adult content; the user sets a parental password in the set-password dialog (its title
 * and instruction shown, target/screens/parental-set-password.png), then switches it on with it, past the once-only hint
 * that the password dialog shows; the portal then reports the account's restricted status 1, which shows adult content,
 * as the switch's tip says (target/screens/parental-on.png). With the same password (after a wrong one is refused) the
 * user switches it off, and the portal reports status 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ParentalLockSwitchTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types 7777 into the dialog's window, as the remote's number keys do; the fields pass the focus on. */
    private static Window type(DialogFragment dialog) {
        return type(dialog, KeyEvent.KEYCODE_7);
    }

    /**
     * Presses the same digit four times to fill a four-digit password. Every press goes to the
     * window rather than to a field, because the focus moves on by itself. The window is returned
     * so that the caller can press Confirm on it.
     */
    private static Window type(DialogFragment dialog, int digit) {
        Window window = dialog.getDialog().getWindow();
        for (int i = 0; i < 4; i++) {
            Remote.press(window, digit);
        }
        return window;
    }

    /**
     * Asks the portal on every call, so it reports the server's state rather than the app's cached
     * user.
     */
    private String restrictedStatus() throws Exception {
        return Portal.authInfo().getData().getRestrictedStatus();
    }

    @Test
    public void switchesTheLockOnWithItsPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.startSignedIn(app);
        // A freshly signed-in account starts at status 0, the baseline the switch then changes.
        assertEquals("0", restrictedStatus());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup().get();
        // No key is pressed until the home screen's presenter is registered on the event bus.
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        UserCenterActivity centre = Remote.openUserCentre(home);
        FragmentManager fm = centre.getSupportFragmentManager();
        RecyclerView tabs = centre.findViewById(com.brivotra.R.id.mTabRecyclerview);
        // The first tab must hold the focus before the DOWN presses are counted; otherwise the
        // five presses would end on a different tab.
        Portal.await(() -> Remote.focus(centre) == tabs.getChildAt(0));
        for (int i = 0; i < 5; i++) { // My account, Membership, Order history, My subscriptions, Share app, Parental control
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // Five DOWNs from tab 0 reach tab 5, whose page is this fragment.
        CrSwitchFragment lock = Portal.shown(fm, CrSwitchFragment.class);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        View lockButton = lock.getView().findViewById(com.brivotra.R.id.mLockBtn);
        // RIGHT leaves the tab list and enters the page at the switch itself.
        assertEquals(lockButton, Remote.focus(centre));
        assertTrue(Texts.shown(lock.getView()).containsAll(List.of("Show adult content", "Set a parental password to show adult content")));

        // DOWN from the switch reaches the entry that opens the set-password dialog.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Set parental password", Texts.shown(Remote.focus(centre)).get(0));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        SetPasswordDialog set = Portal.shown(fm, SetPasswordDialog.class);
        assertTrue(Texts.shown(set.getView()).containsAll(List.of("Set parental password", "Set a 4-digit parental password.")));
        Window window = type(set);
        LiveHost.save(window.getDecorView(), "parental-set-password");
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER); // the last digit handed the focus to Confirm
        // The dialog's view becomes null once it is dismissed, and the wait uses that as the sign
        // it closed.
        Portal.await(() -> set.getView() == null);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the lock button ignores clicks closer than its debounce
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        // UP leads back from the set-password entry to the switch.
        assertEquals(lockButton, Remote.focus(centre));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        // Now that a password is set, clicking the switch asks for it instead of setting one.
        InputPasswordDialog input = Portal.shown(fm, InputPasswordDialog.class);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the once-only hint beside "forgot password" comes up over it
        GuideDialog guide = Portal.shown(fm, GuideDialog.class);
        Remote.press(guide.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER); // its OK
        Portal.await(() -> guide.getView() == null);
        // The four 7s match the password set above, and CENTER confirms them.
        Remote.press(type(input), KeyEvent.KEYCODE_DPAD_CENTER);
        // The session's user changes only after the portal answers, so the test waits on the
        // session first and then checks the portal itself.
        Portal.await(() -> "1".equals(UserSession.INSTANCE.getCurrentUser().getRestrictedStatus()));

        assertTrue(lockButton.isSelected());
        assertEquals("1", restrictedStatus());
        assertTrue(Texts.shown(lock.getView()).contains("Adult content is shown")); // restricted status 1 shows it
        LiveHost.save(centre.getWindow().getDecorView(), "parental-on");
        // The status tip comes up once the switch is on; BACK closes it, and the focus is back on
        // the switch as the check below expects.
        DialogFragment tip = Portal.shown(fm, app.dialog.CrStatusDialog.class); // "adult channels are shown"
        Remote.press(tip.getDialog().getWindow(), KeyEvent.KEYCODE_BACK);

        // and off again: a wrong password is refused, the right one switches it off at the portal too
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals(lockButton, Remote.focus(centre));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        InputPasswordDialog off = Portal.shown(fm, InputPasswordDialog.class);
        // Four 1s do not match 7777, so the dialog stays open and shows its error, and the portal
        // still reports status 1.
        Remote.press(type(off, KeyEvent.KEYCODE_1), KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(Texts.shown(off.getView()).contains("Wrong password"));
        assertEquals("1", restrictedStatus());
        // The same dialog, still open after the error, takes the right password.
        Remote.press(type(off), KeyEvent.KEYCODE_DPAD_CENTER);
        Portal.await(() -> off.getView() == null);
        assertFalse(lockButton.isSelected());
        assertEquals("0", restrictedStatus());
        assertEquals("0", UserSession.INSTANCE.getCurrentUser().getRestrictedStatus());
        for (int i = 0; i < 3; i++) { // change password, the forgot entry, and no further (the pager's next page lies below)
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // The focus stops on the forgot entry: the third DOWN does not carry it out of the page.
        assertEquals(com.brivotra.R.id.mTvForgetCrPwd, Remote.focus(centre).getId());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT); // out of the page, back to its tab
        // The focused view is one of the tab list's children, which shows LEFT left the page.
        assertEquals(tabs, Remote.focus(centre).getParent());
    }
}
