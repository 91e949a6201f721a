package download.vod.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import app.container.ContainerPool;
import app.presenter.AssetDetailPresenter;
import callback.ItemDataCallback;
import com.download.R;
import com.lzy.okgo.model.Progress;
import com.rentarex.result.AssetData;
import com.rentarex.result.GetItemDataResult;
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
import overlay.DownloadSelectDialog;
import portal.PortalServer;
import testsupport.Downloads;
import testsupport.Portal;

/** Job 32: the details screen's download choice, for a paid session, starts a download that is recorded and runs to its end. */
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
        AssetData[] asset = new AssetData[1];
        new AssetDetailPresenter(new ItemDataCallback() { // the details screen's own request for the title
            public void onItemData(GetItemDataResult result) { asset[0] = result.getData().getAssetData(); }
            public void onItemDataFailed(String message) { }
            public app.lifecycle.LifecycleTransformer bindLifecycle() { return null; }
        }).loadItemData("v2", "1", "0");
        Portal.await(() -> asset[0] != null);

        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadSelectDialog dialog = new DownloadSelectDialog(details);
        dialog.loadDetail(asset[0], "1"); // as VodDetailsActivity.showDownloadDialog does for a film
        dialog.show();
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
