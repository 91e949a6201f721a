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
 * Job 8: the home start fetches the EPG file from the EPG host; RIGHT on a channel of the live list opens its EPG,
 * a week of dates, and tomorrow's date lists that channel's programmes for tomorrow. A second home screen in the same
 * run (as after a new sign-in) starts the EPG service again and shows the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveEpgTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rightOnAChannelShowsItsEpg() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        showsTomorrowsEpg(LiveHost.open(server));

        LiveHost second = LiveHost.open(server); // its start loads the EPG file again
        Portal.await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.isAlive() && "epg-load".equals(t.getName())));
        showsTomorrowsEpg(second);
    }

    private static void showsTomorrowsEpg(LiveHost host) throws InterruptedException {
        Portal.await(ReserveService.INSTANCE::isEnabled);
        ListView channels = host.openAllChannels();
        channels.setSelection(0); // ch101
        channels.requestFocus();
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);

        LiveContentFragment content = host.content();
        assertTrue(content.isEpgShowing());
        MemoryListView dates = content.getView().findViewById(com.live.R.id.mMlvDate);
        ListView programmes = content.getView().findViewById(com.live.R.id.mMlvEpg);
        Portal.await(() -> dates.getCount() > 0);
        assertEquals(7, dates.getCount());
        dates.setSelectionTriggerItemSelect(1);
        Portal.await(() -> programmes.getCount() > 0);
        assertEquals(1, programmes.getCount());
        EpgProgram tomorrow = (EpgProgram) programmes.getAdapter().getItem(0);
        assertEquals("Bom Dia Brasil", tomorrow.getProgramName());
        assertEquals("06:00", tomorrow.getStart());
    }
}
