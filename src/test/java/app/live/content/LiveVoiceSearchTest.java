package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.live.ui.activity.LiveVoiceSearchActivity;
import com.main.ui.activity.VoiceChannelIntent;
import com.module.event.PlayVoiceSearchLiveEvent;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.concurrent.atomic.AtomicReference;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import testsupport.VoiceAssistant;

/**
 * Job 14: words said to the TV's voice assistant reach the home screen through its content observer, the voice
 * dialog lists the channels the portal finds for them, and the one chosen plays on the voice live screen (opened
 * with the intent HomeActivity builds for it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveVoiceSearchTest {
    private PortalServer server;
    private final AtomicReference<PlayVoiceSearchLiveEvent> chosen = new AtomicReference<>();

    @Subscribe
    public void onChosen(PlayVoiceSearchLiveEvent event) {
        chosen.set(event);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void findsAChannelByVoice() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        VoiceAssistant.install();
        LiveHost host = LiveHost.open(server);
        EventBus.getDefault().register(this); // listens where HomeActivity.playSearchLiveChannel does

        VoiceAssistant.say("Esporte", -1, "");
        Portal.await(() -> host.home.getSupportFragmentManager().findFragmentByTag("voice_assist") != null);
        Fragment dialog = host.home.getSupportFragmentManager().findFragmentByTag("voice_assist");
        assertNotNull(dialog);
        RecyclerView results = dialog.getView().findViewById(com.live.R.id.mRvtResult);
        Portal.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        Portal.await(() -> results.findViewHolderForAdapterPosition(0) != null);
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(com.live.R.id.mAllWrapper).performClick();
        Portal.await(() -> chosen.get() != null);
        assertEquals("ch102", chosen.get().getChannelCode());

        Intent intent = new VoiceChannelIntent(chosen.get()).invoke(new Intent(host.home, LiveVoiceSearchActivity.class));
        LiveVoiceSearchActivity voice = Robolectric.buildActivity(LiveVoiceSearchActivity.class, intent).setup().get();
        LiveFragment player = (LiveFragment) voice.getSupportFragmentManager().findFragmentById(com.live.R.id.mFlLive);
        Portal.await(() -> "ch102".equals(player.getPlayingCode()) && player.isSurfacePlaying());
        assertTrue(player.isSurfacePlaying());
        assertEquals("ch102", player.getPlayingCode());
    }
}
