package com.download.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import app.base.BaseApplication;
import app.download.DownloadTask;
import app.download.UsbStorageManager;
import com.download.R;
import com.download.bean.DownloadModel;
import com.download.bean.LocalPlayBean;
import com.download.bean.UDiskBean;
import com.lzy.okgo.model.Progress;
import com.open.leanback.widget.VerticalGridView;
import downloading.LocalPlayAdapter;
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
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;

/** A file downloaded to the storage device shows on DownloadActivity's "complete" tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void finishedDownloadIsListedOnTheCompleteTab() throws Exception {
        server = PortalServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.companion.setContext(context);
        File usb = new File(context.getCacheDir(), "usb");
        usb.mkdirs();
        UsbStorageManager.Companion.getInstance().addDevice(new UDiskBean("USB", usb.getPath()));
        waitUntil(() -> DownloadCenter.getInstanceOrNull() != null);

        Progress progress = new Progress();
        progress.tag = "v1_1_0";
        progress.url = "http://" + server.getHost() + "/files/poster/1.png";
        progress.filePath = "SampleMedia/v1/v1_1.mp4";
        progress.fileName = "v1_1.mp4";
        progress.extra1 = new DownloadModel("Filme Um", "v1_1", "v1", "v1_1_0", "v1_1.mp4", progress.filePath, 0L, "", new ArrayList<>());
        DownloadTask task = new DownloadTask(progress);
        task.start();
        waitUntil(() -> progress.status == Progress.FINISH || progress.status == Progress.ERROR);
        assertEquals(Progress.FINISH, progress.status);

        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        View complete = activity.findViewById(R.id.mRbComplete);
        complete.getOnFocusChangeListener().onFocusChange(complete, true);
        waitUntil(() -> {
            VerticalGridView grid = activity.findViewById(R.id.mVgView);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        });

        VerticalGridView list = activity.findViewById(R.id.mVgView);
        LocalPlayAdapter adapter = (LocalPlayAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        LocalPlayBean bean = adapter.getTasks().get(0);
        assertEquals("Filme Um", bean.getName());
    }
}
