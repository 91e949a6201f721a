/*
 * Opens DeviceLimitDialog on real device data and removes a device by key presses only. The test
 * first signs in through Portal and fetches the device list with DevicePresenter, whose callback
 * stores the result and logs an event. It then shows the dialog on a plain FragmentActivity,
 * presses the delete button, confirms in the CommonTipDialog2 it opens, and waits for the dialog's
 * listener. A second fetch with the same token must then fail.
 */
package app.dialog;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.lifecycle.LifecycleTransformer;
import app.presenter.DevicePresenter;
import callback.DeviceCallback;
import com.module.R;
import com.rentarex.result.GetDeviceResult;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 23 by keys: DeviceLimitDialog lists the devices with the first one picked; its remove button (CENTER) and the
 * Confirm of the tip it opens (DOWN from Cancel, CENTER) unbind it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceLimitDialogTest {
    private PortalServer server;
    /**
     * Records the name of each callback in the order it arrives. Every wait and assert below polls
     * this list, and failures print it.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Filled in by onDevice and read when the dialog is created.
     */
    private GetDeviceResult devices;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void removesThePickedDevice() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        // The user token from this sign-in is used both for the device fetch and by the dialog
        // itself.
        String token = Portal.signIn("demo", "demo1234").getData().getUserToken();
        DeviceCallback list = new DeviceCallback() {
            // force is ignored. Only the result is kept, and its arrival is logged as "devices".
            public void onDevice(GetDeviceResult result, String t, boolean force) { devices = result; events.add("devices"); }
            public void onDeviceFailed(String errCode, boolean force) { events.add("devices-failed:" + errCode); }
            public LifecycleTransformer bindLifecycle() { return null; }
        };
        // fetchDevice delivers its result asynchronously, so the test waits for the "devices"
        // event before it reads the field.
        new DevicePresenter(list).fetchDevice(token, false);
        Portal.await(() -> events.contains("devices"));

        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceLimitDialog dialog = DeviceLimitDialog.create(activity, devices.getData().getDeviceList(), token, false);
        dialog.setListener(new DeviceLimitDialog.ResultListener() {
            // The test takes onSessionExpired as the sign that the unbinding went through and logs
            // it as "removed".
            public void onSessionExpired() { events.add("removed"); }
            public void onUnknownError() { events.add("unknown-error"); }
            public void onGenericError() { events.add("error"); }
        });
        dialog.show(activity.getSupportFragmentManager(), "DeviceLimitDialog");
        Portal.await(() -> dialog.getView() != null);
        RecyclerView grid = dialog.getView().findViewById(R.id.mGridDevice);
        // Waits until the grid has laid out at least one item before any key is sent.
        Portal.await(() -> grid.getChildCount() > 0); // the first device comes selected
        // Focus is moved with UP presses until it reaches btnDelete.
        Remote.walk(dialog.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_UP, R.id.btnDelete);
        LiveHost.save(dialog.getDialog().getWindow().getDecorView(), "device-limit");
        // The simulated clock moves forward two seconds, so the press that follows counts as a
        // click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the delete button ignores clicks closer than its debounce
        Remote.press(dialog.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // Returns the confirmation dialog once the fragment manager shows it.
        CommonTipDialog2 confirm = Portal.shown(activity.getSupportFragmentManager(), CommonTipDialog2.class);
        Remote.walk(confirm.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, R.id.mBtnSecond); // Confirm, below Cancel
        LiveHost.save(confirm.getDialog().getWindow().getDecorView(), "device-limit-confirm");
        Remote.press(confirm.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // Stops waiting at the first outcome, success or either error, so a failure ends the wait
        // and the assert prints the events.
        Portal.await(() -> events.contains("removed") || events.contains("error") || events.contains("unknown-error"));
        assertTrue(events.toString(), events.contains("removed"));

        // The same callback is reused, so the failure shows up as "devices-failed:" followed by
        // the error code.
        new DevicePresenter(list).fetchDevice(token, false); // the removed device's session is gone
        Portal.await(() -> events.stream().anyMatch(e -> e.startsWith("devices-failed:")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("devices-failed:")));
    }
}
