/*
 * Drives the Live screen of a Robolectric TV host through a child-lock scenario using only key
 * presses, and checks the lock store, the dialogs and the playing channel at each step. The lock
 * on ch102 and the parental password are written before the host opens, so the screen starts with
 * them already in place. The first half uses the Live tab's list, where a wrong password is
 * refused and the forgot link opens a password check. The second half uses the full-screen list,
 * where the YELLOW panel locks ch103, unlocks it and locks it again. enterPassword is the shared
 * helper: it waits for a fresh password dialog, types four digits and confirms them.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import app.channel.ChannelLockManager;
import com.live.db.ChannelList;
import com.quavilio.brasiliptv.app.AppWrapper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import parental.ChildLockPasswordStore;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 11, by the remote alone: after a fresh start, a channel locked for the whole day (stored before the start) asks for
 * the parental password when chosen in the Live tab's list, and a wrong one, typed with the digit keys, is refused
 * (LivePassword.png: the title, the four fields, the buttons and the refusal on the dialog's own panel); its forgot link,
 * reached by DOWN, opens the sign-in password check (LivePasswordCheck.png). The block key (YELLOW) on a channel of the
 * full-screen list opens its lock panel (its Lock and Unlock buttons, saved as LiveLockPanel.png), and BACK there puts
 * the focus back on that row of the list (LiveLockPanelBack.png); Lock locks it for the period shown (liveLocked.db), and
 * the panel's Unlock, with the parental password, removes the lock; locked again, the channel asks for the password
 * before it plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveLockTest {
    /**
     * Started at the beginning of the test and stopped after it, so every run gets its own portal
     * server.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void locksAChannelAndUnlocksItWithThePassword() throws Exception {
        // The server has to be running before the lock store is written and before the host opens,
        // because LiveHost.open is given this server.
        server = Portal.start(RuntimeEnvironment.getApplication());
        // The lock covers 00:00 to 23:59, so ch102 counts as locked at any time of day the test
        // happens to run.
        ChannelList stored = new ChannelList(); // a lock and the parental password kept from an earlier run
        stored.setChannelCode("ch102");
        stored.setLocked_start_time("00:00");
        stored.setLocked_end_time("23:59");
        ChannelLockManager.INSTANCE.insertLockedChannel(stored);
        // 1234 is the only password the dialogs accept, so the 9999 typed later must be refused
        // and the 1234 typed for the unlock must pass.
        ChildLockPasswordStore.savePassword("1234");
        // With touch mode off, views can take focus from keys, and every focus assertion below
        // depends on that.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        LiveFragment player = host.player();
        // The test waits for playback before pressing any key, so it does not act on a screen that
        // is still loading.
        Portal.await(player::isSurfacePlaying); // the tab plays its first channel, ch101
        ListView tab = host.channelList();
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // the preview
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // the tab's list
        // Row 1 holds ch102, the channel that was locked before the start.
        host.moveTo(tab, 1); // ch102
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER);
        // No password dialog has been open before this point, so there is no earlier fragment to
        // skip and null is passed.
        Fragment asked = enterPassword(player, null, "9999");
        assertEquals(host.home.getString(com.live.R.string.pwd_input_error),
                ((TextView) asked.getView().findViewById(com.live.R.id.mTextNotify)).getText().toString());
        assertTrue(asked.isAdded());
        // The refused password must leave playback on whatever played before, so ch102 must not be
        // the playing code.
        assertNotEquals("ch102", player.getPlayingCode());
        android.app.Dialog window = ((DialogFragment) asked).requireDialog(); // BACK in the dialog's own window
        LiveHost.save(window.getWindow().getDecorView(), "LivePassword");
        assertEquals(host.home.getString(com.live.R.string.child_lock), ((TextView) asked.getView().findViewById(com.live.R.id.mDialogTitle)).getText().toString());
        // Each of the four fields must be both shown and laid out with a nonzero width, so a field
        // that exists but has collapsed still fails the test.
        for (int id : FIELDS) {
            assertTrue(asked.getView().findViewById(id).isShown() && asked.getView().findViewById(id).getWidth() > 0);
        }
        // These keys are sent to the dialog's window rather than the activity, because the dialog
        // window holds the focus while it is open.
        Remote.press(window.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN); // from the first field to the buttons
        Remote.press(window.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN); // to the forgot link
        assertTrue(asked.getView().findViewById(com.live.R.id.tvForget).isFocused());
        Remote.press(window.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // The password check is looked up among the player's child fragments, where it is expected
        // to appear.
        DialogFragment check = Portal.shown(player.getChildFragmentManager(), app.dialog.PasswordCheckDialog.class);
        LiveHost.save(check.requireDialog().getWindow().getDecorView(), "LivePasswordCheck");
        assertTrue(check.getView().findViewById(com.live.R.id.mEtInput).isFocused());
        Remote.press(check.requireDialog().getWindow(), KeyEvent.KEYCODE_BACK);
        // The test waits for the check to close before pressing BACK again, so the second BACK
        // reaches the password dialog rather than the check.
        Portal.await(() -> !check.isAdded());
        Remote.press(window.getWindow(), KeyEvent.KEYCODE_BACK);
        Portal.await(() -> !asked.isAdded());

        // This leaves the tab's list before the full-screen list is entered. Row 2 there is ch103,
        // which is not locked at the start.
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_LEFT); // from the tab's list back to the preview
        ListView channels = host.enterAllChannels();
        host.moveTo(channels, 2); // ch103
        Remote.press(host.home, KeyEvent.KEYCODE_PROG_YELLOW);
        // The lock view exists only after YELLOW. Later steps reuse that same view, checking
        // whether it is detached or attached instead of whether it is null.
        Portal.await(() -> player.getLockView() != null);
        assertEquals(host.home.getString(com.live.R.string.live_child_lock_time_ok),
                ((TextView) player.getLockView().findViewById(com.live.R.id.btn_pwd_time_ok)).getText().toString());
        assertEquals(host.home.getString(com.live.R.string.live_child_lock_time_unlock),
                ((TextView) player.getLockView().findViewById(com.live.R.id.btn_pwd_time_unlock)).getText().toString());
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveLockPanel");
        Remote.press(host.home, KeyEvent.KEYCODE_BACK); // closes the panel: the focus is back on the list's row
        // After BACK the lock view is still held by the player but has left the window. The focus
        // and selection checks then prove the list got its row back.
        assertTrue(player.getLockView().isDetached());
        assertEquals(channels, Remote.focus(host.home));
        assertEquals(2, channels.getSelectedItemPosition());
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveLockPanelBack");

        // getLockView is already non-null here, so this waits for the same panel to be attached
        // again.
        Remote.press(host.home, KeyEvent.KEYCODE_PROG_YELLOW); // the panel again
        Portal.await(() -> !player.getLockView().isDetached());
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // from the start time to Lock
        // The panel's default start and end times cover the whole day, so confirming them stores
        // 00:00 to 23:59, as the assertions below check.
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER); // the whole day, as the panel opens
        // The lock is written asynchronously, so the store is polled until ch103 appears in it.
        Portal.await(() -> ChannelLockManager.INSTANCE.getLockedChannel("ch103") != null);
        ChannelList locked = ChannelLockManager.INSTANCE.getLockedChannel("ch103");
        assertNotNull(locked);
        assertEquals("00:00", locked.getLocked_start_time());
        assertEquals("23:59", locked.getLocked_end_time());
        // The panel's hint line reports the success text after the lock has been stored.
        assertEquals(host.home.getString(com.live.R.string.pwd_time_suc),
                ((TextView) player.getLockView().findViewById(com.live.R.id.mTvLockTimeHint)).getText().toString());

        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // to Unlock
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER);
        // The first password dialog is passed as the one to skip, so the helper waits for a new
        // dialog opened by Unlock rather than the old one.
        enterPassword(player, asked, "1234");
        // The lock is removed asynchronously, so this polls until the store no longer holds ch103.
        Portal.await(() -> ChannelLockManager.INSTANCE.getLockedChannel("ch103") == null);
        assertNull(ChannelLockManager.INSTANCE.getLockedChannel("ch103"));

        // locked again, the channel chosen to play asks for the password first
        Remote.press(host.home, KeyEvent.KEYCODE_BACK); // the panel closes (locking hid the list behind it)
        // ENTER reopens the list, and the selection is expected to return to row 2 without any
        // extra moves.
        Remote.press(host.home, KeyEvent.KEYCODE_ENTER); // the list again, on the same row
        host.listedChannels();
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2, channels.getSelectedItemPosition());
        Remote.press(host.home, KeyEvent.KEYCODE_PROG_YELLOW);
        Portal.await(() -> !player.getLockView().isDetached());
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN);
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER);
        Portal.await(() -> ChannelLockManager.INSTANCE.getLockedChannel("ch103") != null);
        // This keeps whatever fragment the tag finds right now, which may be the dialog used for
        // the unlock or null. The wait at play time then skips it and only accepts a dialog opened
        // by choosing the row.
        Fragment unlockDialog = player.getChildFragmentManager().findFragmentByTag("InputPasswordDialog");
        Remote.press(host.home, KeyEvent.KEYCODE_BACK);
        Remote.press(host.home, KeyEvent.KEYCODE_ENTER);
        host.listedChannels();
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);
        // ch103 is locked again, so choosing its row must ask for the password before the channel
        // plays.
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER); // plays the row
        enterPassword(player, unlockDialog, "1234");
        // Both the playing code and the surface are polled, because playback starts only after the
        // password is accepted.
        Portal.await(() -> "ch103".equals(player.getPlayingCode()) && player.isSurfacePlaying());
        assertEquals("ch103", player.getPlayingCode());
        assertTrue(player.isSurfacePlaying());
    }

    /**
     * The four field ids in typing order. The helper types into field i and checks it, and the
     * dialog checks also use these ids.
     */
    private static final int[] FIELDS = {com.live.R.id.mEditPasswordFirst, com.live.R.id.mEditPasswordSecond,
            com.live.R.id.mEditPasswordThird, com.live.R.id.mEditPasswordFourth};

    /** Types the four digits with the remote's digit keys into the parental password dialog (a new one, not {@code previous}), whose first field takes the focus, and confirms with CENTER (each digit moves the focus on, the last to Confirm). */
    private static Fragment enterPassword(LiveFragment player, Fragment previous, String digits) throws InterruptedException {
        // A one-element array is used so the lambda in the wait can store the fragment it finds
        // for use after the wait ends.
        Fragment[] dialog = new Fragment[1];
        // The dialog is accepted only when it differs from previous, has a view, and has focus on
        // its first field. Digits pressed before that point would land on some other view.
        Portal.await(() -> (dialog[0] = player.getChildFragmentManager().findFragmentByTag("InputPasswordDialog")) != null
                && dialog[0] != previous && dialog[0].getView() != null && dialog[0].getView().findViewById(FIELDS[0]).isFocused());
        android.view.Window window = ((DialogFragment) dialog[0]).requireDialog().getWindow();
        for (int i = 0; i < 4; i++) {
            // Digit key codes run in order from KEYCODE_0, so '9' - '0' = 9 and KEYCODE_0 + 9
            // gives KEYCODE_9. The string must have at least four characters, or charAt throws.
            Remote.press(window, KeyEvent.KEYCODE_0 + digits.charAt(i) - '0');
            // Each field must hold exactly one character after its key. This proves the focus
            // moved on to the next field instead of two digits landing together.
            assertEquals(1, ((EditText) dialog[0].getView().findViewById(FIELDS[i])).length());
        }
        // After the fourth digit, focus must sit on Confirm, so CENTER confirms the entry rather
        // than acting on a field.
        assertTrue(dialog[0].getView().findViewById(com.live.R.id.mButtonConfirm).isFocused());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        return dialog[0];
    }
}
