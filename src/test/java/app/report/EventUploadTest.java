/*
 * Starts the welcome screen once with a portal server, signs in, and reads back the events the app
 * stored in event.db, keeping their ids and event names. A second start must upload them. The test
 * waits until the server has received at least as many events and none of the stored ids remain.
 * It then checks that the first received events match the stored names in order and carry a
 * non-empty mac field.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.ConnectivityManager;
import com.google.gson.JsonObject;
import com.norvanex.db.EventDbModel;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.quavilio.brasiliptv.ui.activity.WelcomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/** Job 41: the events of a start and a sign-in are stored in event.db, and the next start uploads them to the event host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EventUploadTest {
    @Test
    public void eventsAreStoredAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PortalServer server = Portal.start(app);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        try {
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            Portal.signIn("demo", "demo1234");
            EventDbManager store = EventDbManager.getInstance();
            // Waits until the start and the sign-in have written at least one event.
            Portal.await(() -> !store.getEvents().isEmpty());
            List<String> stored = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            // The ids identify these rows later, because the second start stores new events of its
            // own.
            store.getEvents().forEach(e -> {
                stored.add(e.eventId);
                ids.add(e.id);
            });
            assertTrue(stored.toString(), stored.contains("session"));
            assertTrue(app.getDatabasePath("event.db").exists());

            Robolectric.buildActivity(WelcomeActivity.class).setup(); // the next start uploads what is stored
            // Both conditions must hold: the received count covers the stored events, and every
            // old id has left the store, so uploaded rows are expected to be deleted.
            Portal.await(() -> server.receivedEvents().size() >= stored.size() && store.getEvents().stream().noneMatch(e -> ids.contains(e.id)));
            List<String> received = new ArrayList<>();
            for (JsonObject e : server.receivedEvents()) {
                received.add(e.get("eventId").getAsString());
            }
            // The stored events must be the first ones received, in the same order.
            assertEquals(stored, received.subList(0, stored.size()));
            assertFalse(server.receivedEvents().get(0).get("mac").getAsString().isEmpty());
            assertTrue("uploaded events stay stored", store.getEvents().stream().noneMatch(e -> ids.contains(e.id))); // the new start records its own
        } finally {
            server.stop();
        }
    }
}
