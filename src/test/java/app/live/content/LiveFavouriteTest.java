/*
 * A test works the favourite key by keys: RED on ch102 in the full-screen list marks it and the
 * favourites tab lists it. RED again on that tab removes it, and both the list and FavoriteManager
 * end up empty. Switching to the channels tab and back checks that the empty favourites list is
 * loaded again, not just left as it was.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.ListView;
import androidx.test.platform.app.InstrumentationRegistry;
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
import testsupport.Remote;

/**
 * Job 12 by keys: the favourite key (RED) on a channel of the full-screen list adds it to the portal's favourites, the
 * favourites tab lists it, and the same key there removes it; the favourites tab, left and opened again, stays empty.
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
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        ListView channels = host.openAllChannelsByKeys();
        // One DOWN from row 0 reaches row 1, ch102.
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // ch102
        Remote.press(host.home, KeyEvent.KEYCODE_PROG_RED);
        // The time of the first RED, used below to wait out the key's guard before pressing again.
        long added = System.currentTimeMillis();
        // Item 1 stays ch102 while the channels tab is showing, so its flag can be read in place.
        Portal.await(() -> ((Channel) channels.getAdapter().getItem(1)).getFav());
        assertTrue(((Channel) channels.getAdapter().getItem(1)).getFav());

        host.tabByKeys(host.home.getString(com.live.R.string.live_tab_favorite));
        // The same ListView shows the favourites tab, so the tab and a count of one are awaited
        // together.
        Portal.await(() -> host.content().getCurrentTab() == LiveContentFragment.TAB_FAVORITE && channels.getCount() == 1);
        assertEquals("ch102", ((Channel) channels.getAdapter().getItem(0)).getChannelCode());

        // 1100 ms, just over the one-second guard, so that the second RED is not dropped.
        Portal.await(() -> System.currentTimeMillis() - added > 1100); // the key's one-second double-press guard
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // into the list
        Remote.press(host.home, KeyEvent.KEYCODE_PROG_RED);
        Portal.await(() -> channels.getCount() == 0);
        assertEquals(0, channels.getCount());
        // The manager's list is checked too, so the removal shows beyond the ListView's adapter.
        assertTrue(FavoriteManager.INSTANCE.getFavoriteChannels().isEmpty());

        host.tabByKeys(host.home.getString(com.live.R.string.live_tab_channel));
        // Six rows show the channels tab is listing again before the favourites tab is reopened.
        Portal.await(() -> channels.getCount() == 6);
        host.tabByKeys(host.home.getString(com.live.R.string.live_tab_favorite));
        Portal.await(() -> host.content().getCurrentTab() == LiveContentFragment.TAB_FAVORITE && channels.getCount() == 0);
        assertEquals(0, channels.getCount());
    }
}
