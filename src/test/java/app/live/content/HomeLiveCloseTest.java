package app.live.content;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Instrumentation;
import androidx.test.platform.app.InstrumentationRegistry;
import app.channel.ReservationNotifier;
import com.quavilio.brasiliptv.app.AppWrapper;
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

/**
 * Job 10's reminders (LiveReservationTest, whose class holds one app start): the Live tab takes them while the home
 * screen lives, and a home screen that ends leaves its Live tab no longer taking them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeLiveCloseTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void endedHomeLeavesNoLiveTabForTheReminders() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        assertSame(host.live.getPresenter(), ReservationNotifier.getCallback()); // the Live tab takes the reminders
        system.callActivityOnPause(host.home); // BACK on the Live tab only moves to the tabs; the system ends the screen
        system.callActivityOnStop(host.home);
        system.callActivityOnDestroy(host.home);
        assertNotSame(host.live.getPresenter(), ReservationNotifier.getCallback());
    }
}
