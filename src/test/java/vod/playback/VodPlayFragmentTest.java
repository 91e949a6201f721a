/*
 * Opens a movie from the Movies tab with remote keys and checks that it plays in the details
 * screen's player. In full screen the test works the player's settings menu: a subtitle row,
 * RESOLUTION and VIDEO SIZE. Each choice is checked through the player fragment: the media it
 * reports, the subtitle text shown at the cue and the video view's ratio. The test then checks
 * that the subtitle picked in the menu is the one marked in the details screen's chooser and the
 * one shown when the title is opened again. The helper cue advances the clock until the expected
 * subtitle text appears.
 */
package vod.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.prinolix.view.VodPlayerWindow;
import com.quavilio.brasiliptv.app.AppWrapper;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * Job 17, by keys: a title opened from the home screen's Movies tab plays in its details screen's player; the subtitle
 * chosen in the player's menu shows at its time, the quality chosen there plays that stream, and VIDEO SIZE (its choices side
 * by side) sets the ratio. A subtitle picked in the menu is the one the details screen's chooser opens on and the title's
 * next playback shows. Saves VodPlayMenu.png, VodPlayMenuUp.png and VodPlayAgain.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VodPlayFragmentTest {
    /**
     * Owned by one test and stopped in tearDown.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        // Runs even when an assertion failed, so the next test class can start its own portal.
        server.stop();
    }

    @Test
    public void titlePlaysWithTheChosenQualityAudioAndSubtitle() throws Exception {
        // Needed before any screen opens, or the D-pad presses would find no focused view.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        server = Portal.start(RuntimeEnvironment.getApplication());
        VodTab movies = VodTab.open(server, 2);
        movies.find(R.id.mHorizonList);
        Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_RIGHT); // the first title, Calor do Rio
        Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_CENTER);
        // opened differs from the details() call the chooser test uses; it is given the activity
        // class the title should open.
        VodDetailsActivity details = movies.opened(VodDetailsActivity.class);
        VodPlayFragment player = VodTab.player(details);
        assertNotNull("the details screen started no player", player);
        assertTrue("the title is not playing", VodTab.playing(player));
        // The link id names the episode and the media names the quality and audio, so the two
        // assertions are checked separately.
        assertEquals("v1_1", player.getLinkId()); // episode 1 of Calor do Rio, licensed for the paid session
        assertEquals("v1_1_HD_pt", player.getCurrentProgram().getMedia()); // its first quality and audio
        assertEquals(2, player.getEpisodeList2().size()); // its subtitles: Português and English

        VodPlayerWindow window = details.findViewById(R.id.mPlayerWindow);
        // The screen must open with focus in the player for CENTER to reach full screen.
        assertTrue("the player does not hold the focus as the screen opens", window.hasFocus());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("the player is not in full screen", window.isFullScreen());
        Remote.press(details, KeyEvent.KEYCODE_MENU); // the player's settings menu, on its subtitle row: Português
        // The settings view comes from another module's resources, hence the other R class.
        assertTrue("no settings menu", player.getView().findViewById(com.module.R.id.mPlaySettingView).isShown());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // English
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        cue(player, "Hello!");
        LiveHost.save(details.getWindow().getDecorView(), "VodPlayMenu");

        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // RESOLUTION: HD
        Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // SD
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        // The English subtitle chosen above did not change the audio, so the SD stream is still
        // the Portuguese one.
        assertEquals("v1_1_SD_pt", player.getCurrentProgram().getMedia());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // VIDEO SIZE: Original
        View original = Remote.focus(details);
        Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // 16:9, beside it
        View ratio = Remote.focus(details);
        // Side by side means the 16:9 choice starts at or right of the Original choice's right
        // edge, on the same top.
        assertTrue("the video size choices do not stand side by side",
                ratio.getLeft() >= original.getRight() && ratio.getTop() == original.getTop());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(2, ((IjkVideoView) player.getView().findViewById(R.id.mIvvPlayer)).getAspectRatio()); // the player's 16:9
        Remote.press(details, KeyEvent.KEYCODE_DPAD_UP); // RESOLUTION, whose choices hid as the focus went down: SD
        Remote.press(details, KeyEvent.KEYCODE_DPAD_UP); // the subtitle row, its choices shown again: English
        // The rows are taken as the first child of the settings view; a change to that layout
        // breaks the cast.
        RecyclerView rows = (RecyclerView) ((ViewGroup) player.getView().findViewById(com.module.R.id.mPlaySettingView)).getChildAt(0);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which here
        // would throw rather than fail the assertion.
        assertTrue("UP does not reach the subtitle row", rows.findViewHolderForAdapterPosition(0).itemView.hasFocus());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // Português
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        cue(player, "Olá!");
        LiveHost.save(details.getWindow().getDecorView(), "VodPlayMenuUp");
        // The first BACK closes only the menu; the player stays in full screen until the second
        // BACK below.
        Remote.press(details, KeyEvent.KEYCODE_BACK);
        assertFalse("BACK left the settings menu open", player.getView().findViewById(com.module.R.id.mPlaySettingView).isShown());
        Remote.press(details, KeyEvent.KEYCODE_MENU); // the whole menu: every row with its choices
        // Each row must be bound on screen for its view holder to be found.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertTrue("a row of the menu opens without its choices", row.findViewById(com.module.R.id.mGridView).isShown());
        }
        // The menu reopens on the subtitle row with Português chosen, so one RIGHT picks English
        // again.
        Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // English, kept for the episode
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        Remote.press(details, KeyEvent.KEYCODE_BACK);
        Remote.press(details, KeyEvent.KEYCODE_BACK); // out of full screen
        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // the synopsis
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // Favourite
        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // Quality
        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // Subtitles
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        Window chooser = ((DialogFragment) player.getChildFragmentManager().findFragmentByTag("SelectSubTitleAndAudioDialog")).getDialog().getWindow();
        // Child 1 of the language list is the second language, English, so the test relies on both
        // languages being laid out in that order.
        assertTrue("the chooser does not open on the subtitle picked in the menu", ((RecyclerView) chooser.findViewById(R.id.mRvLanguage)).getChildAt(1).isSelected());
        Remote.press(chooser, KeyEvent.KEYCODE_BACK);
        // The home screen keeps the focus on the title, so one CENTER opens it again.
        Remote.press(details, KeyEvent.KEYCODE_BACK); // the details screen closes
        Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_CENTER); // the title again
        details = movies.opened(VodDetailsActivity.class);
        cue(VodTab.player(details), "Hello!");
        LiveHost.save(details.getWindow().getDecorView(), "VodPlayAgain");
    }

    /** Waits while the play position moves on with the clock into the cue (1 s to 4 s) and the subtitle downloads. */
    private static void cue(VodPlayFragment player, String text) throws InterruptedException {
        TextView subtitle = player.getView().findViewById(R.id.mTvSubtitle);
        IjkVideoView video = player.getView().findViewById(R.id.mIvvPlayer);
        Portal.await(() -> {
            ShadowLooper.idleMainLooper(video.getCurrentPosition() < 2000 ? 100 : 0, TimeUnit.MILLISECONDS);
            return text.contentEquals(subtitle.getText());
        });
        // Gives an expected-and-actual message when the text differs after the wait.
        assertEquals(text, subtitle.getText().toString());
    }
}
