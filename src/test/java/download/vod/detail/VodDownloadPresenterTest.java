package download.vod.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import app.container.ContainerPool;
import com.download.R;
import com.lzy.okgo.model.Progress;
import com.prinolix.ui.activity.VodDetailsActivity;
import downloadstore.DownloadCenter;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import overlay.DownloadSelectDialog;
import portal.PortalServer;
import testsupport.Downloads;
import testsupport.Portal;

/** Job 32: a title's details screen, for a paid session, offers its download, which is recorded and runs to its end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VodDownloadPresenterTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadFromDetailsIsRecordedAndRuns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        server.grantPaidSession("demo");
        app.login.AccountManager.instance.onSucceedLogin(false, Portal.signIn("demo", "demo1234")); // as the app after a sign-in: asks for the CDN lines
        Portal.await(() -> app.user.AccountManager.INSTANCE.getCurrentUser() != null
                && app.user.AccountManager.INSTANCE.hasModule(app.user.AccountManager.ModuleType.VOD));
        File usb = Downloads.storageDevice(context);
        Intent intent = new Intent(context, VodDetailsActivity.class)
                .putExtra("extra_content_id", "v2").putExtra("extra_type", "1").putExtra("extra_play_type", "0"); // a film
        VodDetailsActivity details = Robolectric.buildActivity(VodDetailsActivity.class, intent).setup().visible().get();
        View download = details.findViewById(com.prinolix.R.id.mLayoutDownload);
        Portal.await(() -> {
            download.performClick(); // once the title has arrived, it opens the download choice
            return ShadowDialog.getLatestDialog() instanceof DownloadSelectDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        DownloadSelectDialog dialog = (DownloadSelectDialog) ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView audio = dialog.findViewById(R.id.mRcAudio);
        Portal.await(() -> audio.getAdapter().getItemCount() > 0); // the licensed sources are listed
        dialog.findViewById(R.id.mBtDownload).performClick();

        Portal.await(() -> {
            Progress p = DownloadCenter.getInstance().get("v2_1_0");
            return p != null && p.status == Progress.FINISH;
        });
        Progress record = DownloadCenter.getInstance().get("v2_1_0");
        assertNotNull("no download recorded", record);
        assertEquals(Progress.FINISH, record.status);
        assertTrue(ContainerPool.getInstance().getItems().containsKey("v2_1_0"));
        assertTrue(new File(usb, record.filePath).length() > 0);
    }
}
