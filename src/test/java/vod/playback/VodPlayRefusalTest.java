/*
 * Signs in with an account that has no paid session, opens a title's details screen directly by
 * Intent and checks the toast that refuses the title. The VIP flag is set so that the message
 * carries the support address, and it is reset in tearDown.
 */
package vod.playback;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import com.prinolix.ui.activity.VodDetailsActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import portal.PortalServer;
import testsupport.Portal;

/**
 * Job 17: without a paid session a title is refused with the app's message naming the support address. In its own
 * class, since the app may start only once in a test JVM (AppWrapper installs EventBus's default instance).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VodPlayRefusalTest {
    private PortalServer server;

    @After
    public void tearDown() {
        // The VIP config is a singleton that outlives the test, so its flag is reset here as well
        // as the portal stopped.
        server.stop();
        config.VipConfig.Companion.getInstance().setVip(false);
    }

    @Test
    public void unpaidTitleIsRefusedNamingTheSupportAddress() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        // Set before the screen starts, so the refusal is built with the address.
        config.VipConfig.Companion.getInstance().setVip(true); // the edition that shows the address (ConfigManager.getSafeCustomerEmail)
        Portal.signIn("demo", "demo1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailsActivity.class)
                .putExtra("extra_content_id", "v1").putExtra("extra_type", "1").putExtra("extra_play_type", "0");
        // setup drives create, start and resume, and visible attaches the window, so the screen
        // runs its playback request.
        Robolectric.buildActivity(VodDetailsActivity.class, intent).setup().visible();
        // ShadowToast records shown toasts, so the wait ends at the first toast.
        Portal.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No source available. support@example.com", ShadowToast.getTextOfLatestToast());
    }
}
