/*
 * Reserves EPG programmes by key presses, then checks the reservation store, the reservation list
 * tab and the reminder dialogs. The reminder waits on RxJava's computation scheduler, which the
 * test swaps for a TestScheduler so it can move time forward on demand. reserveTomorrow navigates
 * from wherever the focus is to a channel's EPG for the next day and reserves the single programme
 * listed there. awaitReminder advances the test clock until a new reminder dialog appears. The
 * scheduler handler must be reset after the test, or other tests would inherit the swapped clock.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.reserve.ReserveService;
import com.live.db.LiveReserveDao;
import com.live.db.ReservationList;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.bean.EpgProgram;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.List;
import java.util.concurrent.TimeUnit;
import live.dialog.ReservationDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 10 by keys: choosing tomorrow's programme in a channel's EPG reserves it; the reservation list tab lists tomorrow's
 * two reservations, and one chosen there is removed when the tab is left. When the other starts (the reminder's clock is
 * a test scheduler, moved on) the Live tab shows the reminder, readable on its own panel (LiveReservationReminder.png),
 * whose words name the button that switches; left alone for its 60 s it closes and nothing switches. An earlier
 * programme reserved after that reminds in turn, and CENTER on its reminder's focused confirm button plays its channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveReservationTest {
    /**
     * Started in the test and stopped in tearDown.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        // This removes the computation-scheduler handler set in the test, so later tests in the
        // same process get the real scheduler back.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void reservesProgrammesListsThemAndRemindsWhenOneStarts() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        // Reserving is attempted only after ReserveService reports that it is enabled.
        Portal.await(ReserveService.INSTANCE::isEnabled);
        ListView channels = host.openAllChannelsByKeys();
        TestScheduler clock = new TestScheduler(); // the reminder waits on the computation scheduler
        // The handler is installed before anything is reserved, so any reminder timer scheduled
        // afterwards runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ListView programmes = reserveTomorrow(host, channels, 0, "Bom Dia Brasil"); // ch101, 06:00
        // queryAll is polled until it returns a list, because the reservation is written
        // asynchronously.
        Portal.await(() -> LiveReserveDao.INSTANCE.queryAll() != null);
        List<ReservationList> reserved = LiveReserveDao.INSTANCE.queryAll();
        assertEquals(1, reserved.size());
        assertEquals("ch101", reserved.get(0).getChannelCode());
        assertEquals("Bom Dia Brasil", reserved.get(0).getContent());
        // The reserved programme's EPG item is expected to carry flag 1 once it has been booked.
        assertEquals(1, ((EpgProgram) programmes.getAdapter().getItem(0)).getFlag());
        reserveTomorrow(host, channels, 1, "Esporte Espetacular"); // ch102
        // The second reservation, for ch102, brings the store to two rows for tomorrow.
        Portal.await(() -> LiveReserveDao.INSTANCE.queryAll().size() == 2);

        host.tabByKeys(host.home.getString(com.live.R.string.live_tab_reservation));
        View page = host.content().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReservationListFragment).findFirst().get().getView();
        ListView list = page.findViewById(com.live.R.id.mLvEpg);
        // Moving from today to tomorrow in the date list should load the two reservations for
        // tomorrow.
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // into the dates, on today
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // tomorrow
        // If the list does not show two rows, the test moves UP and DOWN again, reselecting
        // tomorrow until its load is the one that ends up displayed.
        Portal.await(() -> { // the tab's own load of today may answer after tomorrow's: tomorrow again
            if (list.getCount() != 2) {
                Remote.press(host.home, KeyEvent.KEYCODE_DPAD_UP);
                Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            return list.getCount() == 2;
        });
        assertEquals(2, list.getCount());
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // into the programmes, on the first
        // The order of the two rows is not fixed, so the test moves DOWN only when the first row
        // is not ch102.
        if (!"ch102".equals(((ReservationList) list.getSelectedItem()).getChannelCode())) {
            Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // Marking alone deletes nothing. The store shrinks only after the tab is left, so the wait
        // comes after the tab change.
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER); // marks it; leaving the tab removes it
        host.tabByKeys(host.home.getString(com.live.R.string.live_tab_channel));
        Portal.await(() -> LiveReserveDao.INSTANCE.queryAll().size() == 1);
        // Only the ch101 reservation is left, so it is the one the reminder will announce.
        assertEquals("ch101", LiveReserveDao.INSTANCE.queryAll().get(0).getChannelCode());

        LiveFragment player = host.player();
        // The code playing before the reminder is kept so the test can prove the reminder's
        // timeout switched nothing.
        String playing = player.getPlayingCode();
        // There is no earlier reminder yet, so null is passed as the one to skip.
        ReservationDialog reminder = awaitReminder(host, clock, null);
        String tip = ((TextView) reminder.getView().findViewById(com.live.R.id.tv_tip_1)).getText().toString();
        assertTrue(tip, tip.contains("Bom Dia Brasil") && tip.contains("Notícias 24"));
        LiveHost.save(reminder.requireDialog().getWindow().getDecorView(), "LiveReservationReminder");
        TextView confirm = reminder.getView().findViewById(com.live.R.id.btn_positive);
        assertEquals(host.home.getString(com.live.R.string.dialog_time_positive), confirm.getText().toString());
        // The tip must quote the confirm button's own text, so its words name the button that
        // switches channels.
        assertTrue(tip, tip.contains(confirm.getText()));
        assertTrue(confirm.isFocused() && confirm.getWidth() > 0 && reminder.getView().getBackground() != null);
        // 61 seconds covers the count from 60 down to 0 plus one more tick, enough for the dialog
        // to close itself.
        clock.advanceTimeBy(61, TimeUnit.SECONDS); // left alone: its count goes from 60 at its first second to 0
        Portal.await(() -> !reminder.isAdded());
        assertFalse(reminder.isAdded());
        assertEquals(playing, player.getPlayingCode());

        // This programme is reserved for 05:00, earlier than the 06:00 one, so moving the clock on
        // reaches it next.
        reserveTomorrow(host, channels, 3, "Turma da Mônica"); // ch104, 05:00
        // The closed reminder is passed as the one to skip, in case the tag still finds it.
        ReservationDialog next = awaitReminder(host, clock, reminder);
        assertTrue(((TextView) next.getView().findViewById(com.live.R.id.tv_tip_1)).getText().toString().contains("Turma da Mônica"));
        Remote.press(next.requireDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // triggerActions runs any task already due at the current virtual time without advancing
        // the clock, so work queued by the switch can finish.
        Portal.await(() -> {
            clock.triggerActions();
            return player.isSurfacePlaying() && "ch104".equals(player.getPlayingCode());
        });
        assertEquals("ch104", player.getPlayingCode());
    }

    /** Moves the reminder's clock on until a reminder other than {@code previous} shows; once it shows, the clock stands. */
    private static ReservationDialog awaitReminder(LiveHost host, TestScheduler clock, ReservationDialog previous) throws InterruptedException {
        // A one-element array so the lambda can store the dialog it finds for use after the wait
        // returns.
        ReservationDialog[] shown = new ReservationDialog[1];
        Portal.await(() -> {
            shown[0] = (ReservationDialog) host.live.getChildFragmentManager().findFragmentByTag("ReserveNotifyDialog");
            if (shown[0] != null && shown[0] != previous && shown[0].getView() != null) {
                return true;
            }
            // Each poll that finds no new dialog advances 2 virtual hours. For example, a reminder
            // due 7 hours ahead fires on the fourth advance, at 8 hours, and is found on the next
            // poll.
            clock.advanceTimeBy(2, TimeUnit.HOURS);
            return false;
        });
        return shown[0];
    }

    /**
     * By keys from the channel list, its tab or the EPG panel of a channel (which BACK closes): to the channel at that
     * position, RIGHT opens its EPG, DOWN to tomorrow, RIGHT to its programme of that name, CENTER reserves it.
     */
    private static ListView reserveTomorrow(LiveHost host, ListView channels, int position, String name) throws InterruptedException {
        // An open EPG panel is closed first, and the wait lasts until the channel list holds the
        // focus again.
        if (host.content().isEpgShowing()) {
            Remote.press(host.home, KeyEvent.KEYCODE_BACK);
            Portal.await(channels::hasFocus); // the list takes it back, on its playing channel, off the main thread
        }
        // If the focus is on the tab bar, RIGHT moves it into the channel list.
        if (host.content().hasTabFocus()) {
            Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // The loop stops after at most getCount presses, so a selection that never moves cannot
        // make it run forever.
        for (int i = 0; i < channels.getCount() && channels.getSelectedItemPosition() != position; i++) {
            Remote.press(host.home, channels.getSelectedItemPosition() < position ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Both lists are looked up in the content fragment's view, which holds the channel's EPG
        // panel.
        ListView dates = host.content().getView().findViewById(com.live.R.id.mMlvDate); // of the channel's own panel
        ListView programmes = host.content().getView().findViewById(com.live.R.id.mMlvEpg);
        Portal.await(() -> dates.getCount() > 0); // today's programmes may be none left, once the channel's last one ended
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // tomorrow
        // The test waits until tomorrow shows exactly one programme with the expected name, so
        // RIGHT and CENTER act on that programme.
        Portal.await(() -> programmes.getCount() == 1 && name.equals(((EpgProgram) programmes.getAdapter().getItem(0)).getProgramName()));
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER);
        // The programme list is returned so the caller can read that row's reservation flag.
        return programmes;
    }
}
