package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.ListView;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.result.Channel;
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
 * Job 7: the Live tab lists the channels of the live column's first group and plays the one chosen (ijkplayer stand-in);
 * the sort key (GREEN) on the channel list orders it by name, and the order holds when the list is left and opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeLiveChannelTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheChannelsAndPlaysTheOneChosen() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        LiveHost host = LiveHost.open(server);
        ListView list = host.channelList();
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("ch102", ((Channel) list.getAdapter().getItem(1)).getChannelCode());

        list.performItemClick(list, 1, 1);
        LiveFragment player = host.player();
        Portal.await(player::isSurfacePlaying);
        assertTrue(player.isSurfacePlaying());
        assertEquals("ch102", player.getPlayingCode());
        assertEquals("ch102", player.getPlayView().getProgram().getId());

        ListView channels = host.openAllChannels();
        channels.requestFocus();
        channels.setSelection(0);
        host.press(KeyEvent.KEYCODE_PROG_GREEN); // A to Z
        Portal.await(() -> "ch103".equals(((Channel) channels.getAdapter().getItem(0)).getChannelCode()));
        assertEquals("ch103", ((Channel) channels.getAdapter().getItem(0)).getChannelCode());
        host.press(KeyEvent.KEYCODE_BACK); // leaves the list
        Portal.await(() -> !player.isContentShowing());
        host.press(KeyEvent.KEYCODE_ENTER); // opens it again, loaded anew
        Portal.await(() -> player.isContentShowing() && channels.getCount() == 5);
        assertEquals("ch103", ((Channel) channels.getAdapter().getItem(0)).getChannelCode()); // Cine Brasil
        assertEquals("ch101", ((Channel) channels.getAdapter().getItem(4)).getChannelCode()); // Notícias 24
    }
}
