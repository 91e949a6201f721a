/*
 * Feeds NetworkPinger a one-host list and records each callback as "success/isServer/latency".
 * Each test compares the recorded list exactly. The first probes the loopback with nothing
 * listening and waits for an asynchronous answer. The second swaps the two boolean flags and
 * expects the failure before start returns, without any wait.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testsupport.Portal;

/** Network check: probes the hosts and tells the screen whether the network got through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkPingerTest {
    private final List<String> results = new ArrayList<>();

    private NetworkPinger pinger() {
        NetworkPinger pinger = new NetworkPinger();
        // Each callback becomes one string, so a repeated or extra callback shows up as an extra
        // element and fails the exact-list assertions.
        pinger.setCallback((success, isServer, latency) -> results.add(success + "/" + isServer + "/" + latency));
        return pinger;
    }


    @Test
    public void refusedHostReportsNetworkDown() throws Exception {
        // Nothing listens on the loopback's port 80, the port the check probes.
        NetworkPinger pinger = pinger();
        pinger.start(new ArrayList<>(Arrays.asList("127.0.0.1")), null, true, false, "", "", "", "", "", "", 2, 1);
        Portal.await(() -> !results.isEmpty());
        // Even with stop called after the first result, the assertion needs exactly one entry, so
        // a second report arriving before stop would fail it.
        pinger.stop();
        assertEquals(Arrays.asList("false/false/0"), results);
    }

    @Test
    public void cdnCheckInFallbackModeFailsAtOnceWithoutProbing() {
        NetworkPinger pinger = pinger();
        pinger.start(new ArrayList<>(Arrays.asList("127.0.0.1")), null, false, true, "", "", "", "", "", "", 2, 1);
        // No wait here: the failure must already be recorded when start returns.
        assertEquals(Arrays.asList("false/true/0"), results);
    }
}
