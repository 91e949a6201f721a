package app.live.content;

import static org.junit.Assert.assertEquals;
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
import com.widget.custom.MemoryListView;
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
 * Job 10: choosing tomorrow's programme in a channel's EPG reserves it; the reservation list tab lists tomorrow's two
 * reservations, and one chosen there is removed when the tab is left; when the other starts (the reminder's clock is
 * a test scheduler, moved on) the Live tab shows the reminder, readable on its own panel (LiveReservationReminder.png),
 * and CENTER on its focused confirm button plays that channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveReservationTest {
    private PortalServer server;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void reservesProgrammesListsThemAndRemindsWhenOneStarts() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        Portal.await(ReserveService.INSTANCE::isEnabled);
        ListView channels = host.openAllChannels();
        TestScheduler clock = new TestScheduler(); // the reminder waits on the computation scheduler
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ListView programmes = reserveTomorrow(host, channels, 0, "Bom Dia Brasil"); // ch101
        Portal.await(() -> LiveReserveDao.INSTANCE.queryAll() != null);
        List<ReservationList> reserved = LiveReserveDao.INSTANCE.queryAll();
        assertEquals(1, reserved.size());
        assertEquals("ch101", reserved.get(0).getChannelCode());
        assertEquals("Bom Dia Brasil", reserved.get(0).getContent());
        assertEquals(1, ((EpgProgram) programmes.getAdapter().getItem(0)).getFlag());
        host.press(KeyEvent.KEYCODE_BACK); // closes the EPG panel
        reserveTomorrow(host, channels, 1, "Esporte Espetacular"); // ch102
        Portal.await(() -> LiveReserveDao.INSTANCE.queryAll().size() == 2);

        host.clickTab(host.home.getString(com.live.R.string.live_tab_reservation));
        View page = host.content().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReservationListFragment).findFirst().get().getView();
        MemoryListView days = page.findViewById(com.live.R.id.mLvDate);
        ListView list = page.findViewById(com.live.R.id.mLvEpg);
        Portal.await(() -> { // tomorrow (the tab's own load of today may answer after it)
            if (list.getCount() != 2) {
                days.setSelectionTriggerItemSelect(1);
            }
            return list.getCount() == 2;
        });
        assertEquals(2, list.getCount());
        int sport = "ch102".equals(((ReservationList) list.getAdapter().getItem(0)).getChannelCode()) ? 0 : 1;
        list.performItemClick(list, sport, sport); // marks it; leaving the tab removes it
        host.clickTab(host.home.getString(com.live.R.string.live_tab_channel));
        Portal.await(() -> LiveReserveDao.INSTANCE.queryAll().size() == 1);
        assertEquals("ch101", LiveReserveDao.INSTANCE.queryAll().get(0).getChannelCode());

        Portal.await(() -> { // once it shows, the clock stands (the reminder counts down 60 s before it closes)
            if (host.live.getChildFragmentManager().findFragmentByTag("ReserveNotifyDialog") != null) {
                return true;
            }
            clock.advanceTimeBy(2, TimeUnit.DAYS);
            return false;
        });
        ReservationDialog reminder = (ReservationDialog) host.live.getChildFragmentManager().findFragmentByTag("ReserveNotifyDialog");
        String tip = ((TextView) reminder.getView().findViewById(com.live.R.id.tv_tip_1)).getText().toString();
        assertTrue(tip, tip.contains("Bom Dia Brasil") && tip.contains("Notícias 24"));

        android.view.Window window = reminder.requireDialog().getWindow();
        LiveHost.save(window.getDecorView(), "LiveReservationReminder");
        TextView confirm = reminder.getView().findViewById(com.live.R.id.btn_positive);
        assertEquals(host.home.getString(com.live.R.string.dialog_time_positive), confirm.getText().toString());
        assertTrue(confirm.isFocused() && confirm.getWidth() > 0 && reminder.getView().getBackground() != null);
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        LiveFragment player = host.player();
        Portal.await(() -> {
            clock.triggerActions();
            return player.isSurfacePlaying();
        });
        assertEquals("ch101", player.getPlayingCode());
    }

    /** RIGHT on the channel at that position opens its EPG; tomorrow's programme of that name, chosen there, is reserved. */
    private static ListView reserveTomorrow(LiveHost host, ListView channels, int position, String name) throws InterruptedException {
        MemoryListView dates = host.content().getView().findViewById(com.live.R.id.mMlvDate);
        ListView programmes = host.content().getView().findViewById(com.live.R.id.mMlvEpg);
        Object shown = dates.getCount() > 0 ? dates.getAdapter().getItem(0) : null; // the dates of the EPG shown before
        channels.requestFocus(); // before the row is chosen: the list selects the row it remembers when it takes focus
        channels.setSelection(position);
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        Portal.await(() -> dates.getCount() > 0 && dates.getAdapter().getItem(0) != shown);
        dates.setSelectionTriggerItemSelect(1); // tomorrow
        Portal.await(() -> programmes.getCount() == 1 && name.equals(((EpgProgram) programmes.getAdapter().getItem(0)).getProgramName()));
        programmes.performItemClick(programmes, 0, 0);
        return programmes;
    }
}
