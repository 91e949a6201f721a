package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/** Play on a finished download opens LocalPlayActivity, which plays the file from the storage device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalPlayActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void playsAFinishedDownload() throws Exception {
        server = PortalServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.companion.setContext(context);
        File usb = new File(context.getCacheDir(), "usb");
        usb.mkdirs();
        UsbStorageManager.Companion.getInstance().addDevice(new UDiskBean("USB", usb.getPath()));
        Portal.await(() -> DownloadCenter.getInstanceOrNull() != null);
        Progress progress = new Progress();
        progress.tag = "v2_1_0";
        progress.url = "http://" + server.getHost() + "/files/poster/2.png";
        progress.filePath = "SampleMedia/v2/v2_1.mp4";
        progress.fileName = "v2_1.mp4";
        progress.extra1 = new DownloadModel("Filme Dois", "v2_1", "v2", "v2_1_0", "v2_1.mp4", progress.filePath, 0L, "", new ArrayList<>());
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
        grid.getChildAt(0).findViewById(R.id.mBtPlay).performClick();

        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(LocalPlayActivity.class.getName(), play.getComponent().getClassName());
        LocalPlayActivity player = Robolectric.buildActivity(LocalPlayActivity.class, play).setup().get();
        IjkVideoView video = player.findViewById(R.id.mIvvPlayer);
        Portal.await(video::isPlaying);
        assertTrue(video.isPlaying());
    }
}
