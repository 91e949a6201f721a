package app.dialog;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowSystemClock;
import portal.PortalServer;
import testsupport.Portal;

/** Job 23: DeviceLimitDialog lists the devices with the first one picked; removing it and confirming unbinds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceLimitDialogTest {
    private PortalServer server;
    private final List<String> events = new ArrayList<>();
    private GetDeviceResult devices;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void removesThePickedDevice() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        String token = Portal.signIn("demo", "demo1234").getData().getUserToken();
        DeviceCallback list = new DeviceCallback() {
            public void onDevice(GetDeviceResult result, String t, boolean force) { devices = result; events.add("devices"); }
            public void onDeviceFailed(String errCode, boolean force) { events.add("devices-failed:" + errCode); }
            public LifecycleTransformer bindLifecycle() { return null; }
        };
        new DevicePresenter(list).fetchDevice(token, false);
        Portal.await(() -> events.contains("devices"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceLimitDialog dialog = DeviceLimitDialog.create(activity, devices.getData().getDeviceList(), token, false);
        dialog.setListener(new DeviceLimitDialog.ResultListener() {
            public void onSessionExpired() { events.add("removed"); }
            public void onUnknownError() { events.add("unknown-error"); }
            public void onGenericError() { events.add("error"); }
        });
        dialog.show(activity.getSupportFragmentManager(), "DeviceLimitDialog");
        Portal.await(() -> dialog.getView() != null);
        RecyclerView grid = dialog.getView().findViewById(R.id.mGridDevice);
        Portal.await(() -> grid.getChildCount() > 0); // the first device comes selected
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the delete button ignores clicks closer than its debounce
        dialog.getView().findViewById(R.id.btnDelete).performClick();
        Portal.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommonTipDialog2 && f.getView() != null));
        CommonTipDialog2 confirm = (CommonTipDialog2) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonTipDialog2).findFirst().get();
        confirm.getView().findViewById(R.id.mBtnSecond).performClick();
        Portal.await(() -> events.contains("removed") || events.contains("error") || events.contains("unknown-error"));
        assertTrue(events.toString(), events.contains("removed"));

        new DevicePresenter(list).fetchDevice(token, false); // the removed device's session is gone
        Portal.await(() -> events.stream().anyMatch(e -> e.startsWith("devices-failed:")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("devices-failed:")));
    }
}
