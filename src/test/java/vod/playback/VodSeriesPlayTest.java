/*
 * Opens a series from the Series tab with remote keys and checks that its first episode plays in
 * the details screen's player. Choosing episode 2 in the details must switch the player to that
 * episode. The focus then climbs back to the player to open full screen and its settings menu. In
 * that menu, VIDEO SIZE must set the video view's ratio and Feedback must add a FeedbackDialog
 * under the player fragment.
 */
package vod.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.dialog.FeedbackDialog;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.prinolix.view.VodPlayerWindow;
import com.quavilio.brasiliptv.app.AppWrapper;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * Jobs 17 and 36: a series opened by keys from the home screen's Series tab plays its first episode in the details
 * screen's player; the episode chosen in the details plays that episode; in full screen, the player's menu changes the
 * picture's ratio (VIDEO SIZE) and opens the feedback dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VodSeriesPlayTest {
    private PortalServer server;

    @After
    public void tearDown() {
        // Runs after failures too, freeing the portal for the next test class.
        server.stop();
    }

    @Test
    public void chosenEpisodePlaysAndTheMenuSetsTheRatioAndOpensFeedback() throws Exception {
        // Touch mode is turned off after the portal starts but still before any screen opens,
        // which is the moment that matters.
        server = Portal.start(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        VodTab series = VodTab.open(server, 3);
        series.find(com.prinolix.R.id.mHorizonList);
        Remote.press(series.home, KeyEvent.KEYCODE_DPAD_RIGHT); // Drama's first title, Família Silva
        Remote.press(series.home, KeyEvent.KEYCODE_DPAD_CENTER);
        VodDetailsActivity details = series.details();
        VodPlayFragment player = VodTab.player(details);
        assertEquals("v3_1", player.getLinkId());
        // Down from the player, which held the focus when the screen opened.
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // from the player, which holds the focus, to the episodes' range
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // its numbers: episode 1
        Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // episode 2
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        // Waits for both conditions, since the link id alone does not show that the new episode is
        // playing.
        Portal.await(() -> "v3_2".equals(player.getLinkId()) && VodTab.playing(player));
        // Repeated after the wait to give an expected-and-actual message.
        assertEquals("v3_2", player.getLinkId());

        VodPlayerWindow window = details.findViewById(R.id.mPlayerWindow);
        // Three UPs retrace the path back to the player: from the episode numbers to the range, to
        // the buttons' row and to the player.
        for (int i = 0; i < 3; i++) { // UP to the episodes' range, the buttons' row and the player
            Remote.press(details, KeyEvent.KEYCODE_DPAD_UP);
        }
        assertTrue("UP does not lead back to the player", window.hasFocus());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("the player is not in full screen", window.isFullScreen());
        Remote.press(details, KeyEvent.KEYCODE_MENU);
        // One DOWN reaches VIDEO SIZE here, while the movie's menu needed two, so the rows above
        // it depend on the title.
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // VIDEO SIZE
        Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // 16:9
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        IjkVideoView video = player.getView().findViewById(R.id.mIvvPlayer);
        assertEquals(2, video.getAspectRatio()); // the player's 16:9
        // Feedback is the row below VIDEO SIZE.
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // Feedback
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        // instanceof is false for null, so the assertion fails whether the dialog is missing or is
        // another type.
        assertTrue("no feedback dialog", player.getChildFragmentManager().findFragmentByTag("FeedbackDialog") instanceof FeedbackDialog);
    }
}
