/*
 * A test opens LiveFreeActivity after the home has loaded the live groups. It checks that its
 * player plays the free group's first channel and that the nested channel page lists just that
 * group's two channels.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import androidx.fragment.app.Fragment;
import com.live.ui.activity.LiveFreeActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.result.Channel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;

/** Job 13: the free area (LiveFreeActivity) plays the live column's free group and lists only its channels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveFreeAreaTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void playsTheFreeGroup() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        LiveHost.open(server, false); // the live groups loaded; the free one is kept for accounts without a plan
        // setup() takes the activity through create, start and resume before the player fragment
        // is looked up.
        LiveFreeActivity free = Robolectric.buildActivity(LiveFreeActivity.class).setup().get();
        LiveFragment player = (LiveFragment) free.getSupportFragmentManager().findFragmentByTag("liveFrag");
        Portal.await(player::isSurfacePlaying);
        assertTrue(player.isSurfacePlaying());
        assertEquals("FreeLive", player.getLiveType());
        assertEquals("ch101", player.getPlayingCode());

        // A one-element array lets the lambda store the list it finds while the array reference
        // stays effectively final.
        ListView[] list = new ListView[1];
        Portal.await(() -> {
            // The page sits two levels down, in the flContainer of the player's child fragment and
            // again in that fragment's own flContainer.
            Fragment page = player.getChildFragmentManager().findFragmentById(com.live.R.id.flContainer)
                    .getChildFragmentManager().findFragmentById(com.live.R.id.flContainer);
            // Stays null until the page and its view exist, so the wait retries instead of failing
            // early.
            list[0] = page != null && page.getView() != null ? page.getView().findViewById(com.live.R.id.mLvChannelList) : null;
            return list[0] != null && list[0].getCount() == 2;
        });
        assertEquals(2, list[0].getCount());
        // The free group's second row is ch104.
        assertEquals("ch104", ((Channel) list[0].getAdapter().getItem(1)).getChannelCode());
    }
}
