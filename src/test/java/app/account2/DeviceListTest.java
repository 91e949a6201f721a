/*
 * Exercises the device presenters against the local portal server, with no activity involved.
 * DevicePresenter fetches the signed-in account's devices through a callback that records events
 * and keeps the result. DevicePresenter2 then removes the single device by its serial number. A
 * second fetch with the same token must fail. Each step waits on an event prefix before the next
 * step runs.
 */
package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lifecycle.LifecycleTransformer;
import app.presenter.DevicePresenter;
import app.presenter.DevicePresenter2;
import callback.DeviceCallback;
import callback.SimpleResultCallback;
import com.rentarex.result.DeviceData;
import com.rentarex.result.GetDeviceResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/** Job 23: the signed-in account's devices are listed (DeviceLimitDialog's presenters); removing this one signs it out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceListTest {
    private PortalServer server;
    /**
     * Callbacks append one string each, in arrival order. await matches these strings by prefix,
     * and the list is printed in assertion messages.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The latest successful device list, set by the callback.
     */
    private GetDeviceResult devices;

    /**
     * Shared by both fetches, so a success always overwrites devices.
     */
    private final DeviceCallback list = new DeviceCallback() {
        public void onDevice(GetDeviceResult result, String token, boolean force) { devices = result; events.add("devices"); }
        public void onDeviceFailed(String errCode, boolean force) { events.add("devices-failed:" + errCode); }
        // Returns no lifecycle transformer, because the test has no lifecycle owner to bind.
        public LifecycleTransformer bindLifecycle() { return null; }
    };

    /**
     * Matches by prefix, so "devices" also matches "devices-failed:" and "remove" matches both
     * "removed" and "remove-failed:". A wait therefore ends on either outcome, and the assertions
     * decide which one it was.
     */
    private void await(String prefix) throws Exception {
        Portal.await(() -> events.stream().anyMatch(e -> e.startsWith(prefix)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsAndRemovesADevice() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        // The token from this sign-in is the session that both presenters use.
        String token = Portal.signIn("demo", "demo1234").getData().getUserToken();

        new DevicePresenter(list).fetchDevice(token, false);
        await("devices");
        List shown = devices.getData().getDeviceList();
        // Exactly one device is expected: the session just signed in.
        assertEquals(events.toString(), 1, shown.size());

        new DevicePresenter2(new SimpleResultCallback() {
            public void onDone() { events.add("removed"); }
            public void onFailureMessage(String msg) { events.add("remove-failed:" + msg); }
            public LifecycleTransformer bindLifecycle() { return null; }
        }).bindDevices(token, Collections.singletonList(((DeviceData) shown.get(0)).getSn()));
        await("remove");
        assertTrue(events.toString(), events.contains("removed"));

        new DevicePresenter(list).fetchDevice(token, false); // the removed device's session is gone
        // Waits on the failure prefix itself: the first "devices" event is still in the list, so
        // awaiting "devices" again would return at once.
        await("devices-failed");
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("devices-failed:")));
    }
}
