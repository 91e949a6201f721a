/*
 * A test walks by keys from the Live tab through full screen and the overlay to its search page.
 * It types A and S on the on-screen keyboard and reads the names of the channels the search lists.
 * Each press count depends on the order of the overlay's tabs and on the keyboard's row layout, so
 * changing either shifts where the later keys land.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.main.ui.activity.HomeActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
 * Job 7: the Live tab's channel search by keys: the player window, full screen, the overlay's Search tab, and two letters
 * typed on the search page's keys list the channels whose names hold them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveChannelSearchTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void twoLettersListTheMatchingChannels() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        HomeActivity home = LiveHost.open(server).home;
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT, 1); // from the Live tab to its player window
        press(home, KeyEvent.KEYCODE_DPAD_CENTER, 2); // full screen, then the overlay on its Channels tab
        press(home, KeyEvent.KEYCODE_DPAD_UP, 3); // Favourites, Reservations, Search
        press(home, KeyEvent.KEYCODE_DPAD_CENTER, 1); // the search page
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT, 1); // its search field
        press(home, KeyEvent.KEYCODE_DPAD_DOWN, 1); // the first key, A
        press(home, KeyEvent.KEYCODE_DPAD_CENTER, 1);
        // Three DOWNs from A move three rows down, to O at the start of the fourth row.
        press(home, KeyEvent.KEYCODE_DPAD_DOWN, 3); // O, at the start of the fourth row
        // Five RIGHTs from O reach S at the end of that row.
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT, 5); // S, at its end
        press(home, KeyEvent.KEYCODE_DPAD_CENTER, 1);

        // The search field holds the typed letters in the order pressed.
        assertEquals("AS", ((TextView) home.findViewById(com.live.R.id.mEditSearch)).getText().toString());
        RecyclerView results = home.findViewById(com.live.R.id.mRecyclerResult);
        // Exactly two result rows are awaited, since the search runs after the typing.
        Portal.await(() -> results.getChildCount() == 2);
        List<String> names = new ArrayList<>();
        // The names are read from the visible children, so the list follows the on-screen order.
        for (int i = 0; i < results.getChildCount(); i++) {
            names.add(((TextView) results.getChildAt(i).findViewById(com.live.R.id.mTextChannel)).getText().toString());
        }
        assertEquals(Arrays.asList("Notícias 24", "Cine Brasil"), names); // "as" in both names, the earlier match first
    }

    /**
     * Sends the same key the given number of times; a count of zero sends none.
     */
    private static void press(HomeActivity home, int keyCode, int times) {
        for (int i = 0; i < times; i++) {
            Remote.press(home, keyCode);
        }
    }
}
