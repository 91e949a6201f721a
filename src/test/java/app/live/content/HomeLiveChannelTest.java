package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Job 7: the Live tab lists the channels of the live column's first group and plays the one chosen (ijkplayer stand-in). */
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
    }
}
