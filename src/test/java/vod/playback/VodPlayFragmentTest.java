package vod.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import app.play.info.SubtitleAudioDialog;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.prinolix.view.VodPlayerWindow;
import com.quavilio.brasiliptv.app.AppWrapper;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.VodTab;

/**
 * Job 17: a title opened from the home screen's Movies tab plays in its details screen's player; the quality chosen in
 * the player's menu and the audio chosen in its chooser play that stream, and the subtitle chosen there shows at its
 * time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VodPlayFragmentTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void press(VodDetailsActivity screen, int keyCode) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void titlePlaysWithTheChosenQualityAudioAndSubtitle() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        VodTab movies = VodTab.open(server, 2);
        RecyclerView posters = (RecyclerView) movies.find(R.id.mHorizonList);
        Portal.await(() -> posters.getChildCount() == 3);
        VodDetailsActivity details = movies.click(posters.getChildAt(0).findViewById(R.id.mTvName), VodDetailsActivity.class); // Calor do Rio
        VodPlayFragment[] player = new VodPlayFragment[1];
        Portal.await(() -> {
            for (Fragment f : details.getSupportFragmentManager().getFragments()) {
                if (f instanceof VodPlayFragment) player[0] = (VodPlayFragment) f;
            }
            return player[0] != null && player[0].isPlaying();
        });
        assertNotNull("the details screen started no player", player[0]);
        assertTrue("the title is not playing", player[0].isPlaying());
        assertEquals("v1_1", player[0].getLinkId()); // episode 1 of Calor do Rio, licensed for the paid session
        assertEquals("v1_1_HD_pt", player[0].getCurrentProgram().getMedia()); // its first quality and audio
        assertEquals(2, player[0].getEpisodeList2().size()); // its subtitles: Português and English

        VodPlayerWindow window = details.findViewById(R.id.mPlayerWindow);
        window.requestFocus();
        press(details, KeyEvent.KEYCODE_ENTER);
        assertTrue("the player is not in full screen", window.isFullScreen());
        press(details, KeyEvent.KEYCODE_MENU); // the player's settings menu
        assertTrue("no settings menu", player[0].getView().findViewById(com.module.R.id.mPlaySettingView).isShown());
        RecyclerView menu = (RecyclerView) ((ViewGroup) player[0].getView().findViewById(com.module.R.id.mPlaySettingView)).getChildAt(0);
        RecyclerView[] qualities = new RecyclerView[1];
        Portal.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            qualities[0] = menu.getChildCount() == 0 ? null : menu.getChildAt(0).findViewById(com.module.R.id.mGridView);
            return qualities[0] != null && qualities[0].getChildCount() == 2;
        });
        qualities[0].getChildAt(1).performClick(); // SD
        assertEquals("v1_1_SD_pt", player[0].getCurrentProgram().getMedia());

        player[0].showSubtitleSelector(); // the subtitle entry of the player's settings menu
        ShadowLooper.idleMainLooper();
        SubtitleAudioDialog chooser = (SubtitleAudioDialog) player[0].getChildFragmentManager().findFragmentByTag("SelectSubTitleAndAudioDialog");
        RecyclerView sources = chooser.getView().findViewById(R.id.mRvAudio);
        RecyclerView english = sources.getChildAt(1).findViewById(R.id.rvAudioList); // SD's second source
        english.getChildAt(0).performClick();
        assertEquals("v1_1_SD_en", player[0].getCurrentProgram().getMedia());

        RecyclerView languages = chooser.getView().findViewById(R.id.mRvLanguage);
        languages.getChildAt(1).performClick(); // English subtitles
        TextView subtitle = player[0].getView().findViewById(R.id.mTvSubtitle);
        Portal.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the play position moves on with the clock
            return "Hello!".contentEquals(subtitle.getText());
        });
        assertEquals("Hello!", subtitle.getText().toString());
    }
}
