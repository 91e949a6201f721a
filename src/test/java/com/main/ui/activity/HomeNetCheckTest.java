package com.main.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import app.data.NetworkDetectionDialog;
import com.module.event.ShowErrorMsgEvent;
import com.quavilio.brasiliptv.app.AppWrapper;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;
import testsupport.Portal;
import util.ConfigStore;

/** Job 40: the network error code EA7 on the home screen opens the network check, which probes the stored hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeNetCheckTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ea7OpensTheNetworkCheck() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        ConfigStore.setConfig(context, "net_check_hosts", "127.0.0.1"); // nothing listens on its port 80
        Portal.signIn("demo", "demo1234");
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // as the system keeps it
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Portal.await(() -> EventBus.getDefault().hasSubscriberForEvent(ShowErrorMsgEvent.class));
        EventBus.getDefault().postSticky(new ShowErrorMsgEvent("EA7"));
        // The route stage reports after a posted second: run the main looper's clock on while the check runs.
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof NetworkDetectionDialog
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(com.module.R.id.mTvErrorMsg)).getText().length() > 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        Dialog check = ShadowDialog.getLatestDialog();
        assertEquals(true, check.isShowing());
        assertEquals(context.getString(com.module.R.string.network_detection_check_network),
                ((TextView) check.findViewById(com.module.R.id.mTvErrorMsg)).getText().toString());
    }
}
