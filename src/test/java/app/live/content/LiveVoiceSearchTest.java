/*
 * Sends a voice query into the home screen and follows it from the result dialog to playback. The
 * spoken text reaches the home activity, whose voice dialog lists one match with the focus on it.
 * CENTER on that match makes the home activity start LiveVoiceSearchActivity. Robolectric records
 * that start but does not launch the activity, so the test builds it from the captured intent and
 * waits for its LiveFragment to play the chosen channel.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.live.ui.activity.LiveVoiceSearchActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VoiceAssistant;

/**
 * Job 14: words said to the TV's voice assistant reach the home screen through its content observer, the voice
 * dialog lists the channels the portal finds for them (VoiceResults.png), the first holds the focus, and the one chosen
 * by CENTER plays on the voice live screen that HomeActivity opens for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveVoiceSearchTest {
    /**
     * Started in the test and stopped in tearDown.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void findsAChannelByVoice() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        // The voice assistant helper is installed before the host opens.
        VoiceAssistant.install();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);

        // "Esporte" should match exactly one channel, ch102, as the later assertions require.
        VoiceAssistant.say("Esporte", -1, "");
        Portal.await(() -> host.home.getSupportFragmentManager().findFragmentByTag("voice_assist") != null);
        Fragment dialog = host.home.getSupportFragmentManager().findFragmentByTag("voice_assist");
        assertNotNull(dialog);
        RecyclerView results = dialog.getView().findViewById(com.live.R.id.mRvtResult);
        // The adapter may be set before the results arrive, so the wait also requires at least one
        // item.
        Portal.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        // The first row must be laid out and focused, so CENTER picks it.
        Portal.await(() -> results.findViewHolderForAdapterPosition(0) != null && results.findViewHolderForAdapterPosition(0).itemView.isFocused());
        android.view.Window window = ((DialogFragment) dialog).requireDialog().getWindow();
        LiveHost.save(window.getDecorView(), "VoiceResults");
        assertTrue(results.findViewHolderForAdapterPosition(0).itemView.isFocused());
        // CENTER goes to the dialog's window, which holds the focus.
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes one recorded start on each call, so polling skips any
        // earlier starts until one targets LiveVoiceSearchActivity.
        Portal.await(() -> (started[0] = shadowOf(host.home).getNextStartedActivity()) != null && started[0].getComponent() != null
                && LiveVoiceSearchActivity.class.getName().equals(started[0].getComponent().getClassName()));
        // The chosen channel's code travels in the intent extra voice_channel_code.
        assertEquals("ch102", started[0].getStringExtra("voice_channel_code"));

        // The activity is built and set up from the captured intent, so it receives the same
        // extras the home screen sent.
        LiveVoiceSearchActivity voice = Robolectric.buildActivity(LiveVoiceSearchActivity.class, started[0]).setup().get();
        // The player is the fragment in the mFlLive container of the voice activity.
        LiveFragment player = (LiveFragment) voice.getSupportFragmentManager().findFragmentById(com.live.R.id.mFlLive);
        // The test waits for both the code and the surface, because playback starts
        // asynchronously.
        Portal.await(() -> "ch102".equals(player.getPlayingCode()) && player.isSurfacePlaying());
        assertTrue(player.isSurfacePlaying());
        assertEquals("ch102", player.getPlayingCode());
    }
}
