/*
 * A test opens the full-screen channel list by keys and dismisses the once-only catch-up guide
 * shown there. It then walks a catch-up channel's dates back to yesterday and plays that day's
 * only programme. Each change in the data is awaited through Portal.await before it is asserted.
 * The final checks read the player's program: its business type and a URL built from the channel
 * code and the programme's content id.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.data.GuideDialog;
import app.reserve.ReserveService;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.bean.EpgProgram;
import java.util.List;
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
import testsupport.Texts;

/**
 * Job 9 by keys: the list's first catch-up row brings its once-only guide (its words, OK focused; CENTER closes it,
 * target/screens/LiveCatchupGuide.png); a catch-up channel's EPG goes back a week; yesterday's programme, chosen, plays
 * as a recording (startPlayBTV with the paid session's licence).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveCatchupTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void playsYesterdaysProgramme() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        // The list is opened only once the reservation service reports itself enabled.
        Portal.await(ReserveService.INSTANCE::isEnabled);
        host.openAllChannelsByKeys();
        // The guide lives in its own dialog window, so the key that closes it is sent to that
        // window, not to the home.
        GuideDialog guide = Portal.shown(host.home.getSupportFragmentManager(), GuideDialog.class);
        Window window = guide.getDialog().getWindow();
        List<String> words = Texts.shown(guide.getView());
        assertTrue(words.toString(), words.containsAll(List.of(
                "This mark shows a channel you can watch back. Press RIGHT to choose a past programme.", "OK")));
        // The dialog window's focused view carries the tag "mButton", which shows that focus
        // starts on OK.
        View ok = window.getDecorView().findFocus();
        assertEquals("mButton", ok.getTag());
        assertTrue(ok.getWidth() > 0 && ok.getBackground() != null);
        // The dialog's decor view is passed too, so the screenshot shows the guide over the home
        // screen.
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveCatchupGuide", window.getDecorView());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // A null view means the dialog has been dismissed.
        Portal.await(() -> guide.getView() == null);
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN);
        // Two DOWNs from row 0 land on row 2, ch103.
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // ch103, with catch-up
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);

        LiveContentFragment content = host.content();
        ListView dates = content.getView().findViewById(com.live.R.id.mMlvDate);
        ListView programmes = content.getView().findViewById(com.live.R.id.mMlvEpg);
        Portal.await(() -> dates.getCount() > 0 && programmes.getCount() > 0);
        // Dates run oldest first: today is the last of seven, at index 6, and UP moves to the day
        // before.
        assertEquals(6, dates.getSelectedItemPosition()); // today, after six days back
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_UP); // yesterday
        // Both the count and the name are awaited, because the previous date's programmes can
        // still be listed for a moment.
        Portal.await(() -> programmes.getCount() == 1
                && "Tropa de Elite".equals(((EpgProgram) programmes.getAdapter().getItem(0)).getProgramName()));
        // RIGHT moves from the dates to the programmes, and CENTER plays the only one.
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT);
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER);

        LiveFragment player = host.player();
        // A current program is awaited as well, because the live channel keeps the surface playing
        // until the recording replaces it.
        Portal.await(() -> player.getCurrentProgram() != null && player.isSurfacePlaying()); // the live channel played until now
        assertTrue(player.isSurfacePlaying());
        assertEquals("Tropa de Elite", player.getCurrentProgram().getProgramName());
        assertEquals("record", player.getPlayView().getProgram().getBuss());
        // The URL is the channel code, an underscore, then the programme's content id.
        assertEquals("ch103_" + player.getCurrentProgram().getContentId(), player.getPlayView().getProgram().getUrl());
    }
}
