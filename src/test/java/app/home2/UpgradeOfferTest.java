/*
 * Drives MainPresenter.checkAppUpdate on a bare BaseActivity subclass, with a MainView built as a
 * dynamic proxy. The first check uses the normal PortalServer. Its upgrade dialog's Update,
 * pressed by keys, shows a toast, downloads the package and starts the installer intent. The test
 * then points both upgrade config keys at a second server, whose data is the same except that
 * forceUpdate is set. It truncates the downloaded package and leaves an older version's file, then
 * checks again. The forced dialog leads to the progress dialog, whose Install must hand over the
 * full, resumed package. Focus and its look are checked in each dialog along the way.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.update.ui.DownloadProgressDialog;
import app.update.ui.ForceUpgradeDialog;
import app.update.ui.NormalUpgradeDialog;
import app.view2.MainView;
import base.BaseActivity;
import com.mobile.view.UpgradeProgressView;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import util.ConfigStore;

/**
 * Job 33: the home screen's presenter offers the newer version that its upgrade host names, with the support address, in
 * the normal or the forced dialog (here on a plain host screen; the home screen is tested in its own area). Its Update
 * (by keys) downloads the package from the upgrade host: the normal one in the background and then to the installer,
 * the forced one in the progress dialog, which then offers to install it (target/screens/upgrade-progress.png) and hands
 * the installer the new version's whole package, resumed from the part that an earlier start left (the check clears
 * only older versions' packages). The focused button, where each dialog's focus starts and where DOWN takes it, shows
 * the focused look (target/screens/upgrade-normal-cancel.png, upgrade-normal-update.png, upgrade-force.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UpgradeOfferTest {
    /**
     * An empty BaseActivity subclass, so the presenter and its dialogs run on a real activity of
     * that base type.
     */
    public static class Host extends BaseActivity {
    }

    private PortalServer server;
    private PortalServer forcedUpgradeHost;

    @After
    public void tearDown() {
        // VipConfig is a singleton that outlives the test, so the VIP flag set in the test is
        // turned off again here.
        config.VipConfig.Companion.getInstance().setVip(false);
        server.stop();
        // The second server is only started partway through the test, so it may be null if the
        // test failed earlier.
        if (forcedUpgradeHost != null) {
            forcedUpgradeHost.stop();
        }
    }

    /**
     * Both the main and the backup upgrade keys point at the same server, so the check reaches it
     * whichever key is used.
     */
    private static void useUpgradeHost(Context context, PortalServer host) {
        ConfigStore.setConfig(context, "upgrade_main", host.getHost());
        ConfigStore.setConfig(context, "upgrade_backup", host.getHost());
    }

    private static Dialog awaitDialog(Class<?> type) throws InterruptedException {
        // Waits until the latest dialog is of the wanted type and showing, then returns that
        // dialog.
        Portal.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void offersTheNamedUpgradeNormalOrForced() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        config.VipConfig.Companion.getInstance().setVip(true); // the edition that shows the support address
        server = Portal.start(context);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        Host home = Robolectric.buildActivity(Host.class).setup().get();
        // The proxy answers 0 for methods that return int and null for everything else. This lets
        // the presenter run without a real home view.
        MainPresenter presenter = new MainPresenter(home, (MainView) Proxy.newProxyInstance(MainView.class.getClassLoader(),
                new Class<?>[]{MainView.class}, (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null));
        presenter.checkAppUpdate(); // as onHomeStart does
        Dialog normal = awaitDialog(NormalUpgradeDialog.class);
        assertTrue(((TextView) normal.findViewById(com.module.R.id.mTvVersionName)).getText().toString().contains("5.0.0"));
        assertEquals("Support: support@example.com", ((TextView) normal.findViewById(com.module.R.id.mTvServiceEmail)).getText().toString());
        assertEquals("Update", ((TextView) normal.findViewById(com.module.R.id.mBtnUpgrade)).getText().toString());
        View cancel = normal.findViewById(com.module.R.id.mBtnCancel);
        View update = normal.findViewById(com.module.R.id.mBtnUpgrade);
        // Focus starts on Cancel. Its ground value is kept as the focused look, to compare against
        // the other buttons below.
        assertEquals(cancel, normal.getCurrentFocus());
        LiveHost.save(normal.getWindow().getDecorView(), "upgrade-normal-cancel");
        int focusedLook = LiveHost.ground(cancel);
        assertNotEquals(focusedLook, LiveHost.ground(update));
        Remote.press(normal.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN); // from Cancel
        assertEquals(update, normal.getCurrentFocus());
        assertEquals(focusedLook, LiveHost.ground(update)); // the look went with the focus
        assertNotEquals(focusedLook, LiveHost.ground(cancel));
        LiveHost.save(normal.getWindow().getDecorView(), "upgrade-normal-update");
        Remote.press(normal.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        Portal.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Downloading update", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.module.R.id.tv_upgrade_toast)).getText().toString());
        // peek waits without taking the intent, and getNextStartedActivity then takes it off the
        // queue.
        Portal.await(() -> shadowOf((Application) context).peekNextStartedActivity() != null);
        assertFalse(normal.isShowing()); // Update closed it
        Intent install = shadowOf((Application) context).getNextStartedActivity(); // the package, downloaded, to the installer
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package path is the update save folder joined with the last segment of the installer
        // URI.
        Path apk = Path.of(upgradeutil.UpdateUtils.getSavePath(context, null), install.getData().getLastPathSegment());
        assertTrue(Files.readString(apk).startsWith("Brasil IPTV 5.0.0 upgrade package"));

        // An upgrade host whose config names the same version as forced.
        String data;
        // Reads the bundled portal data and changes only the forceUpdate value from 0 to 1. The
        // second server is then started on that copy.
        try (InputStream in = PortalServer.class.getResourceAsStream("/portal-data.json")) {
            data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path forced = Files.createTempFile("portal-forced", ".json");
        Files.write(forced, data.replace("\"forceUpdate\": 0", "\"forceUpdate\": 1").getBytes(StandardCharsets.UTF_8));
        forcedUpgradeHost = PortalServer.start(0, forced);
        useUpgradeHost(context, forcedUpgradeHost);
        // a restart: the new version's package partly downloaded, and an older version's left in the folder
        Files.write(apk, java.util.Arrays.copyOf(Files.readAllBytes(apk), 20000));
        Files.writeString(apk.resolveSibling("4.0.0.apk"), "Brasil IPTV 4.0.0 upgrade package (stand-in)\n");
        presenter.checkAppUpdate();
        Dialog force = awaitDialog(ForceUpgradeDialog.class);
        // The check leaves the partial file of the same version in place but deletes the older
        // version's file.
        assertEquals(20000, Files.size(apk)); // the check keeps the part, to resume it
        assertFalse(Files.exists(apk.resolveSibling("4.0.0.apk")));
        assertEquals(false, shadowOf(force).isCancelable()); // no way past it but the upgrade or exit
        assertEquals("Update now", ((TextView) force.findViewById(com.module.R.id.mBtnUpdateNow)).getText().toString());
        // The forced dialog's focus starts on Update now, and it must show the same focused look
        // as the normal dialog's focused button.
        assertEquals(com.module.R.id.mBtnUpdateNow, force.getCurrentFocus().getId());
        LiveHost.save(force.getWindow().getDecorView(), "upgrade-force");
        assertEquals(focusedLook, LiveHost.ground(force.getCurrentFocus()));
        Remote.press(force.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        Dialog progress = awaitDialog(DownloadProgressDialog.class);
        TextView installButton = progress.findViewById(com.module.R.id.mBtnClose);
        Portal.await(() -> installButton.isShown());
        // Progress is at 100 when the Install button appears, and Install takes the focus.
        assertEquals(100, ((UpgradeProgressView) progress.findViewById(com.module.R.id.mUpvProgress)).getProgress());
        assertEquals("Install", installButton.getText().toString());
        assertEquals(installButton, progress.getCurrentFocus());
        LiveHost.save(progress.getWindow().getDecorView(), "upgrade-progress");
        Remote.press(progress.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER); // Install: the new version's whole package
        // The installer must get the same file name as the normal upgrade used.
        Intent forcedInstall = shadowOf((Application) context).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", forcedInstall.getType());
        assertEquals(apk.getFileName().toString(), forcedInstall.getData().getLastPathSegment());
        // The full package is a single line repeated 1500 times. Resuming from the 20000-byte part
        // must yield exactly that content.
        assertEquals("Brasil IPTV 5.0.0 upgrade package (stand-in)\n".repeat(1500), Files.readString(apk));
    }
}
