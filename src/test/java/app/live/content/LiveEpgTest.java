/*
 * A test opens a channel's EPG panel from the full-screen list and checks tomorrow's programme and
 * the panel's layout. It then checks that BACK returns focus to a list whose focused row is drawn
 * apart from the others. A second home screen, opened against the same portal, must load the EPG
 * again and show the same. There the EPG of two catch-up channels in turn each lists its own
 * programme of today. The helper showsTomorrowsEpg is shared by both homes and leaves each on
 * ch101's EPG with tomorrow selected.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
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
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 8 by keys: the home start fetches the EPG file from the EPG host; RIGHT on a channel of the full-screen list opens
 * its EPG, a week of dates, and DOWN to tomorrow lists that channel's programmes for tomorrow. The panel stands the dates
 * beside the programmes, with the channel's name above and the focused programme's title, time and description below
 * (LiveEpg.png); BACK closes it, and the list's focused row is drawn apart from the others (LiveChannelList.png). A
 * second home screen in the same run (as after a new sign-in) starts the EPG service again and shows the same; there the
 * EPG of a catch-up channel, then of a second one, each lists its own channel's programmes of today at once
 * (LiveEpgSecondCatchup.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        ListView channels = showsTomorrowsEpg(host);

        View panel = host.content().getView();
        // RIGHT moves focus from the dates into the programmes, so the description below shows the
        // focused programme.
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // into tomorrow's programmes
        assertEquals("News 24", ((TextView) panel.findViewById(com.live.R.id.mTvChannel)).getText().toString());
        TextView description = panel.findViewById(com.live.R.id.tvEpgDes);
        assertTrue(description.isShown());
        assertEquals("Morning news", description.getText().toString());
        View dates = panel.findViewById(com.live.R.id.mMlvDate);
        View programmes = panel.findViewById(com.live.R.id.mMlvEpg);
        // The dates column must end at or before the left edge of the programmes column, and the
        // programmes column must be wider.
        assertTrue(LiveHost.screenX(dates) + dates.getWidth() <= LiveHost.screenX(programmes) && programmes.getWidth() > dates.getWidth());
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveEpg");

        Remote.press(host.home, KeyEvent.KEYCODE_BACK); // closes the panel, back on the list
        assertTrue(channels.isFocused());
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveChannelList");
        // The list is drawn off screen so that the focused row's ground can be compared with the
        // ground of the row below it.
        Bitmap list = Bitmap.createBitmap(channels.getWidth(), channels.getHeight(), Bitmap.Config.ARGB_8888);
        channels.draw(new Canvas(list));
        View focused = channels.getSelectedView(); // its ground at the row's left edge against the next row's
        View other = channels.getChildAt(channels.indexOfChild(focused) + 1);
        assertNotEquals(list.getPixel(2, focused.getTop() + focused.getHeight() / 2), list.getPixel(2, other.getTop() + other.getHeight() / 2));

        // The first BACK closes the overlay and the second leaves full screen, so the second home
        // opens without the first one's panel on top.
        Remote.press(host.home, KeyEvent.KEYCODE_BACK); // closes the overlay
        Remote.press(host.home, KeyEvent.KEYCODE_BACK); // leaves full screen
        LiveHost second = LiveHost.open(server); // its start loads the EPG file again
        // The test waits until no live thread named "epg-load" remains, so the second home's EPG
        // load has finished before its EPG is opened.
        Portal.await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.isAlive() && "epg-load".equals(t.getName())));
        ListView secondChannels = showsTomorrowsEpg(second);

        // Each pair holds the channel name shown above the panel and that channel's one programme
        // of today.
        String[][] catchup = {{"Cinema", "Cidade de Deus"}, {"Memories", "Pixote"}}; // ch103 (row 2), then ch105 (row 4): each opens on today, the last date
        for (int i = 0; i < 2; i++) {
            String programme = catchup[i][1];
            // LEFT leaves the panel for the list, where focus returns to the playing channel.
            Remote.press(second.home, KeyEvent.KEYCODE_DPAD_LEFT); // back on the list, on the channel playing
            Portal.await(secondChannels::isFocused);
            // 2 + 2 * i gives row 2 on the first pass and row 4 on the second.
            second.moveTo(secondChannels, 2 + 2 * i);
            Remote.press(second.home, KeyEvent.KEYCODE_DPAD_RIGHT);
            ListView listed = second.content().getView().findViewById(com.live.R.id.mMlvEpg);
            // Both the count and the name are awaited, so the previous channel's programmes are
            // never taken as this one's.
            Portal.await(() -> listed.getCount() == 1 && programme.equals(((EpgProgram) listed.getAdapter().getItem(0)).getProgramName()));
            assertEquals(catchup[i][0], ((TextView) second.content().getView().findViewById(com.live.R.id.mTvChannel)).getText().toString());
            assertEquals(programme, ((EpgProgram) listed.getAdapter().getItem(0)).getProgramName());
        }
        LiveHost.save(second.home.getWindow().getDecorView(), "LiveEpgSecondCatchup");
    }

    /** By keys: the full-screen list, RIGHT on its first channel (ch101), DOWN to tomorrow. */
    private static ListView showsTomorrowsEpg(LiveHost host) throws InterruptedException {
        // Waits for the reservation service before the list is opened, as for the first home.
        Portal.await(ReserveService.INSTANCE::isEnabled);
        ListView channels = host.openAllChannelsByKeys();
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);

        LiveContentFragment content = host.content();
        assertTrue(content.isEpgShowing());
        ListView dates = content.getView().findViewById(com.live.R.id.mMlvDate);
        ListView programmes = content.getView().findViewById(com.live.R.id.mMlvEpg);
        // Only a non-empty date list is awaited, since today's programmes may already be over.
        Portal.await(() -> dates.getCount() > 0); // today's programmes may be none left, once its last one ended (ch101's at 20:30)
        // A week of dates: seven entries.
        assertEquals(7, dates.getCount());
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN);
        // One programme for tomorrow is awaited before its name and start time are checked.
        Portal.await(() -> programmes.getCount() == 1);
        assertEquals(1, programmes.getCount());
        EpgProgram tomorrow = (EpgProgram) programmes.getAdapter().getItem(0);
        assertEquals("Bom Dia Brasil", tomorrow.getProgramName());
        assertEquals("06:00", tomorrow.getStart());
        return channels;
    }
}
