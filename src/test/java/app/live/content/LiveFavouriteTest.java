package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.ListView;
import app.channel.FavoriteManager;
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
 * Job 12: the favourite key (RED) on a channel of the live list adds it to the portal's favourites, the favourites tab
 * lists it, and the same key there removes it; the favourites tab, left and opened again, stays empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveFavouriteTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addsAndRemovesAFavouriteChannel() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        LiveHost host = LiveHost.open(server);
        ListView channels = host.openAllChannels();
        channels.setSelection(1); // ch102
        channels.requestFocus();
        host.press(KeyEvent.KEYCODE_PROG_RED);
        long added = System.currentTimeMillis();
        Portal.await(() -> ((Channel) channels.getAdapter().getItem(1)).getFav());
        assertTrue(((Channel) channels.getAdapter().getItem(1)).getFav());

        host.clickTab(host.home.getString(com.live.R.string.live_tab_favorite));
        Portal.await(() -> host.content().getCurrentTab() == LiveContentFragment.TAB_FAVORITE && channels.getCount() == 1);
        assertEquals("ch102", ((Channel) channels.getAdapter().getItem(0)).getChannelCode());

        Portal.await(() -> System.currentTimeMillis() - added > 1100); // the key's one-second double-press guard
        channels.setSelection(0);
        channels.requestFocus();
        host.press(KeyEvent.KEYCODE_PROG_RED);
        Portal.await(() -> channels.getCount() == 0);
        assertEquals(0, channels.getCount());
        assertTrue(FavoriteManager.INSTANCE.getFavoriteChannels().isEmpty());

        host.clickTab(host.home.getString(com.live.R.string.live_tab_channel));
        Portal.await(() -> channels.getCount() == 5);
        host.clickTab(host.home.getString(com.live.R.string.live_tab_favorite));
        Portal.await(() -> host.content().getCurrentTab() == LiveContentFragment.TAB_FAVORITE && channels.getCount() == 0);
        assertEquals(0, channels.getCount());
    }
}
