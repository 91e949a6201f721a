package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import app.update.ui.ForceUpgradeDialog;
import app.update.ui.NormalUpgradeDialog;
import app.view2.MainView;
import base.BaseActivity;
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
import org.robolectric.shadows.ShadowDialog;
import portal.PortalServer;
import testsupport.Portal;
import util.ConfigStore;

/**
 * Job 33: the home screen's presenter offers the newer version that its upgrade host names, with the support address, in
 * the normal or the forced dialog (here on a plain host screen; the home screen is tested in its own area).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UpgradeOfferTest {
    public static class Host extends BaseActivity {
    }

    private PortalServer server;
    private PortalServer forcedUpgradeHost;

    @After
    public void tearDown() {
        config.VipConfig.Companion.getInstance().setVip(false);
        server.stop();
        if (forcedUpgradeHost != null) {
            forcedUpgradeHost.stop();
        }
    }

    private static void useUpgradeHost(Context context, PortalServer host) {
        ConfigStore.setConfig(context, "upgrade_main", host.getHost());
        ConfigStore.setConfig(context, "upgrade_backup", host.getHost());
    }

    private static Dialog awaitDialog(Class<?> type) throws InterruptedException {
        Portal.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void offersTheNamedUpgradeNormalOrForced() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        config.VipConfig.Companion.getInstance().setVip(true); // the edition that shows the support address
        server = Portal.start(context);
        Host home = Robolectric.buildActivity(Host.class).setup().get();
        MainPresenter presenter = new MainPresenter(home, (MainView) Proxy.newProxyInstance(MainView.class.getClassLoader(),
                new Class<?>[]{MainView.class}, (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null));
        presenter.checkAppUpdate(); // as onHomeStart does
        Dialog normal = awaitDialog(NormalUpgradeDialog.class);
        assertTrue(((TextView) normal.findViewById(com.module.R.id.mTvVersionName)).getText().toString().contains("5.0.0"));
        assertEquals("Support: support@example.com", ((TextView) normal.findViewById(com.module.R.id.mTvServiceEmail)).getText().toString());
        assertEquals("Update", ((TextView) normal.findViewById(com.module.R.id.mBtnUpgrade)).getText().toString());

        // An upgrade host whose config names the same version as forced.
        String data;
        try (InputStream in = PortalServer.class.getResourceAsStream("/portal-data.json")) {
            data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path forced = Files.createTempFile("portal-forced", ".json");
        Files.write(forced, data.replace("\"forceUpdate\": 0", "\"forceUpdate\": 1").getBytes(StandardCharsets.UTF_8));
        forcedUpgradeHost = PortalServer.start(0, forced);
        useUpgradeHost(context, forcedUpgradeHost);
        normal.dismiss();
        presenter.checkAppUpdate();
        Dialog force = awaitDialog(ForceUpgradeDialog.class);
        assertEquals(false, shadowOf(force).isCancelable()); // no way past it but the upgrade or exit
        assertEquals("Update now", ((TextView) force.findViewById(com.module.R.id.mBtnUpdateNow)).getText().toString());
    }
}
