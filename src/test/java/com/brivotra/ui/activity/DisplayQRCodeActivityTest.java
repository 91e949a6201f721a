/*
 * Starts a local portal and points the scan_qr_login config at its host. It then fetches the
 * portal config and waits until ConfigManager has a download APK URL. Only then does it launch
 * DisplayQRCodeActivity and wait for its QR image view to show something. The decoded text must be
 * the download route on that host.
 */
package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.ui.ConfigManager;
import android.widget.ImageView;
import com.brivotra.R;
import com.quavilio.brasiliptv.app.AppWrapper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Qr;
import util.ConfigStore;

/** Job 28: the scan-to-download screen shows a QR of the download page on the scan host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DisplayQRCodeActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheDownloadPageQr() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        // Written before the config fetch and the activity start, so both see the local host.
        ConfigStore.setConfig(context, "scan_qr_login", server.getHost());
        ConfigManager.INSTANCE.fetchConfigWithDefaults(); // as the home screen's notification bar does
        // The wait keeps the activity from being built before the config answer has arrived.
        Portal.await(() -> ConfigManager.INSTANCE.getDownloadApkUrl() != null);
        DisplayQRCodeActivity activity = Robolectric.buildActivity(DisplayQRCodeActivity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.mImgQrCode);
        Portal.await(() -> Qr.shown(qr) != null);
        // The expected text is built from the scan host plus the download route, so the QR must
        // follow scan_qr_login's host.
        assertEquals("http://" + server.getHost() + "/#/download", Qr.decode(qr));
    }
}
