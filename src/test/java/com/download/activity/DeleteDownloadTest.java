package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import app.base.BaseApplication;
import app.download.DownloadTask;
import app.download.UsbStorageManager;
import com.download.R;
import com.download.bean.DownloadModel;
import com.download.bean.UDiskBean;
import com.lzy.okgo.model.Progress;
import com.open.leanback.widget.VerticalGridView;
import downloadstore.DownloadCenter;
import java.io.File;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import portal.PortalServer;
import testsupport.Portal;

/** Deleting a finished download, once confirmed, takes it off the complete tab and the file off the storage device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeleteDownloadTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void confirmedDeleteRemovesTheDownload() throws Exception {
        server = PortalServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.companion.setContext(context);
        File usb = new File(context.getCacheDir(), "usb");
        usb.mkdirs();
        UsbStorageManager.Companion.getInstance().addDevice(new UDiskBean("USB", usb.getPath()));
        Portal.await(() -> DownloadCenter.getInstanceOrNull() != null);
        Progress progress = new Progress();
        progress.tag = "v3_1_0";
        progress.url = "http://" + server.getHost() + "/files/poster/3.png";
        progress.filePath = "SampleMedia/v3/v3_1.mp4";
        progress.fileName = "v3_1.mp4";
        progress.extra1 = new DownloadModel("Filme Tres", "v3_1", "v3", "v3_1_0", "v3_1.mp4", progress.filePath, 0L, "", new ArrayList<>());
        new DownloadTask(progress).start();
        Portal.await(() -> progress.status == Progress.FINISH);

        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        View complete = list.findViewById(R.id.mRbComplete);
        complete.getOnFocusChangeListener().onFocusChange(complete, true);
        Portal.await(() -> {
            VerticalGridView g = list.findViewById(R.id.mVgView);
            return g != null && g.getChildCount() > 0;
        });
        VerticalGridView grid = list.findViewById(R.id.mVgView);
        File file = new File(usb, progress.filePath);
        assertTrue(file.exists());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)); // the button ignores clicks in its first half second
        grid.getChildAt(0).findViewById(R.id.mBtDelete).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.mBtConfirm).performClick();

        Portal.await(() -> grid.getAdapter().getItemCount() == 0 && !file.exists());
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(!file.exists());
    }
}
