package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;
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
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;

/**
 * Job 11: choosing tomorrow's programme in a channel's EPG reserves it; when it starts (the reminder's clock is a
 * test scheduler, moved on) the Live tab shows the reminder, and confirming it plays that channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveReservationTest {
    private PortalServer server;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void reservesAProgrammeAndRemindsWhenItStarts() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        LiveHost host = LiveHost.open(server);
        Portal.await(ReserveService.INSTANCE::isEnabled);
        ListView channels = host.openAllChannels();
        channels.setSelection(0); // ch101
        channels.requestFocus();
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        MemoryListView dates = host.content().getView().findViewById(com.live.R.id.mMlvDate);
        ListView programmes = host.content().getView().findViewById(com.live.R.id.mMlvEpg);
        Portal.await(() -> dates.getCount() > 0);
        dates.setSelectionTriggerItemSelect(1); // tomorrow
        Portal.await(() -> programmes.getCount() == 1);

        TestScheduler clock = new TestScheduler(); // the reminder waits on the computation scheduler
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        programmes.performItemClick(programmes, 0, 0);
        Portal.await(() -> LiveReserveDao.INSTANCE.queryAll() != null);
        List<ReservationList> reserved = LiveReserveDao.INSTANCE.queryAll();
        assertEquals(1, reserved.size());
        assertEquals("ch101", reserved.get(0).getChannelCode());
        assertEquals("Bom Dia Brasil", reserved.get(0).getContent());
        assertEquals(1, ((EpgProgram) programmes.getAdapter().getItem(0)).getFlag());

        Portal.await(() -> {
            clock.advanceTimeBy(2, TimeUnit.DAYS);
            return host.live.getChildFragmentManager().findFragmentByTag("ReserveNotifyDialog") != null;
        });
        ReservationDialog reminder = (ReservationDialog) host.live.getChildFragmentManager().findFragmentByTag("ReserveNotifyDialog");
        String tip = ((TextView) reminder.getView().findViewById(com.live.R.id.tv_tip_1)).getText().toString();
        assertTrue(tip, tip.contains("Bom Dia Brasil") && tip.contains("Notícias 24"));

        reminder.getView().findViewById(com.live.R.id.btn_positive).performClick();
        LiveFragment player = host.player();
        Portal.await(() -> {
            clock.triggerActions();
            return player.isSurfacePlaying();
        });
        assertEquals("ch101", player.getPlayingCode());
    }
}
