package vod.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.play.info.SubtitleAudioDialog;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import portal.PortalServer;
import testsupport.Portal;

/**
 * Job 17: a title's details screen plays it in its player, and the subtitle chosen in the player's chooser shows at its
 * time; without a paid session it is refused with the app's message naming the support address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VodPlayFragmentTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        app.startup.StartupTasks.INSTANCE.init(RuntimeEnvironment.getApplication()); // as the app start: the router and its services, the chooser among them
    }

    @After
    public void tearDown() {
        server.stop();
        config.VipConfig.Companion.getInstance().setVip(false);
    }

    @Test
    public void titlePlaysWithTheChosenSubtitle() throws Exception {
        server.grantPaidSession("demo");
        Portal.signIn("demo", "demo1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailsActivity.class)
                .putExtra("extra_content_id", "v1").putExtra("extra_type", "1").putExtra("extra_play_type", "0");
        VodDetailsActivity details = Robolectric.buildActivity(VodDetailsActivity.class, intent).setup().visible().get();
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
        assertEquals(2, player[0].getEpisodeList2().size()); // its subtitles: Português and English

        player[0].showSubtitleSelector(); // the subtitle entry of the player's settings menu
        ShadowLooper.idleMainLooper();
        SubtitleAudioDialog chooser = (SubtitleAudioDialog) player[0].getChildFragmentManager().findFragmentByTag("SelectSubTitleAndAudioDialog");
        RecyclerView languages = chooser.getView().findViewById(R.id.mRvLanguage);
        languages.getChildAt(1).performClick(); // English
        TextView subtitle = player[0].getView().findViewById(R.id.mTvSubtitle);
        Portal.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the play position moves on with the clock
            return "Hello!".contentEquals(subtitle.getText());
        });
        assertEquals("Hello!", subtitle.getText().toString());
    }

    @Test
    public void unpaidTitleIsRefusedNamingTheSupportAddress() throws Exception {
        config.VipConfig.Companion.getInstance().setVip(true); // the edition that shows the address (ConfigManager.getSafeCustomerEmail)
        Portal.signIn("demo", "demo1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailsActivity.class)
                .putExtra("extra_content_id", "v1").putExtra("extra_type", "1").putExtra("extra_play_type", "0");
        Robolectric.buildActivity(VodDetailsActivity.class, intent).setup().visible();
        Portal.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No source available. Contact support@example.com", ShadowToast.getTextOfLatestToast());
    }
}
