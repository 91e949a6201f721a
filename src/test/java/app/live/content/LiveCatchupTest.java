package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.ListView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.reserve.ReserveService;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.bean.EpgProgram;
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
import testsupport.Remote;

/**
 * Job 9 by keys: a catch-up channel's EPG goes back a week; yesterday's programme, chosen, plays as a recording
 * (startPlayBTV with the paid session's licence).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveCatchupTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void playsYesterdaysProgramme() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        Portal.await(ReserveService.INSTANCE::isEnabled);
        host.openAllChannelsByKeys();
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN);
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // ch103, with catch-up
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);

        LiveContentFragment content = host.content();
        ListView dates = content.getView().findViewById(com.live.R.id.mMlvDate);
        ListView programmes = content.getView().findViewById(com.live.R.id.mMlvEpg);
        Portal.await(() -> dates.getCount() > 0 && programmes.getCount() > 0);
        assertEquals(6, dates.getSelectedItemPosition()); // today, after six days back
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_UP); // yesterday
        Portal.await(() -> programmes.getCount() == 1
                && "Tropa de Elite".equals(((EpgProgram) programmes.getAdapter().getItem(0)).getProgramName()));
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER);

        LiveFragment player = host.player();
        Portal.await(() -> player.getCurrentProgram() != null && player.isSurfacePlaying()); // the live channel played until now
        assertTrue(player.isSurfacePlaying());
        assertEquals("Tropa de Elite", player.getCurrentProgram().getProgramName());
        assertEquals("record", player.getPlayView().getProgram().getBuss());
        assertEquals("ch103_" + player.getCurrentProgram().getContentId(), player.getPlayView().getProgram().getUrl());
    }
}
