package app.live.content;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.KeyEvent;
import android.widget.ListView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.result.Channel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import prefs.SharedPrefsHelper;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * The overlay's channel list, opened by keys in full screen on a TV (touch mode off), opens on the channel that plays
 * (here the fourth row, watched last before the start), not on another row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveChannelListTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensOnThePlayingChannel() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        SharedPrefsHelper.INSTANCE.put(context, "live_last_channel_code", "ch104"); // watched before this start
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        Portal.await(() -> "ch104".equals(host.player().getPlayingCode()));
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // from the Live tab to the preview
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER); // full screen
        Remote.press(host.home, KeyEvent.KEYCODE_ENTER); // the overlay on its Channels tab
        ListView channels = host.listedChannels();
        assertEquals("ch104", ((Channel) channels.getSelectedItem()).getChannelCode());
    }
}
