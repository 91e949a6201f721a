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

/** A paused download on the downloading tab, started there, runs to its end and leaves the tab for the complete one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadingTabTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startedDownloadFinishesAndLeavesTheTab() throws Exception {
        server = PortalServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.companion.setContext(context);
        File usb = new File(context.getCacheDir(), "usb");
        usb.mkdirs();
        UsbStorageManager.Companion.getInstance().addDevice(new UDiskBean("USB", usb.getPath()));
        Portal.await(() -> DownloadCenter.getInstanceOrNull() != null);
        Progress progress = new Progress();
        progress.tag = "v4_1_0";
        progress.url = "http://" + server.getHost() + "/files/poster/4.png";
        progress.filePath = "SampleMedia/v4/v4_1.mp4";
        progress.fileName = "v4_1.mp4";
        progress.extra1 = new DownloadModel("Filme Quatro", "v4_1", "v4", "v4_1_0", "v4_1.mp4", progress.filePath, 0L, "", new ArrayList<>());
        progress.status = Progress.PAUSE;
        DownloadCenter.getInstance().replace(progress);

        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        Portal.await(() -> {
            VerticalGridView g = list.findViewById(R.id.mVgView);
            return g != null && g.getChildCount() > 0;
        });
        VerticalGridView grid = list.findViewById(R.id.mVgView);
        assertEquals(1, grid.getAdapter().getItemCount());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        grid.getChildAt(0).findViewById(R.id.mBtDownload).performClick();

        View empty = list.findViewById(R.id.mDefaultView); // the tab's "nothing downloading" view
        Portal.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(Progress.FINISH, DownloadCenter.getInstance().get(progress.tag).status);
        assertTrue(new File(usb, progress.filePath).exists());
    }
}
