package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.ListView;
import app.reserve.ReserveService;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.bean.EpgProgram;
import com.widget.custom.MemoryListView;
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
 * Job 9: a catch-up channel's EPG goes back a week; yesterday's programme, chosen, plays as a recording (startPlayBTV
 * with the paid session's licence).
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
        LiveHost host = LiveHost.open(server);
        Portal.await(ReserveService.INSTANCE::isEnabled);
        ListView channels = host.openAllChannels();
        channels.setSelection(2); // ch103, with catch-up
        channels.requestFocus();
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);

        LiveContentFragment content = host.content();
        MemoryListView dates = content.getView().findViewById(com.live.R.id.mMlvDate);
        ListView programmes = content.getView().findViewById(com.live.R.id.mMlvEpg);
        Portal.await(() -> dates.getCount() > 0 && programmes.getCount() > 0);
        assertEquals(6, dates.getSelectedItemPosition()); // today, after six days back
        dates.setSelectionTriggerItemSelect(5);
        Portal.await(() -> programmes.getCount() == 1
                && "Tropa de Elite".equals(((EpgProgram) programmes.getAdapter().getItem(0)).getProgramName()));
        programmes.performItemClick(programmes, 0, 0);

        LiveFragment player = host.player();
        Portal.await(() -> player.getCurrentProgram() != null && player.isSurfacePlaying()); // the live channel played until now
        assertTrue(player.isSurfacePlaying());
        assertEquals("Tropa de Elite", player.getCurrentProgram().getProgramName());
        assertEquals("record", player.getPlayView().getProgram().getBuss());
        assertEquals("ch103_" + player.getCurrentProgram().getContentId(), player.getPlayView().getProgram().getUrl());
    }
}
