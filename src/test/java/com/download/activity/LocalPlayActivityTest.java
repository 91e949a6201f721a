package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.download.DownloadTask;
import com.download.R;
import com.lzy.okgo.model.Progress;
import com.open.leanback.widget.VerticalGridView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import portal.PortalServer;
import testsupport.Downloads;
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
        Downloads.storageDevice(RuntimeEnvironment.getApplication());
        Progress progress = Downloads.progress(server, 2, "Filme Dois");
        new DownloadTask(progress).start();
        Portal.await(() -> progress.status == Progress.FINISH);

        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        VerticalGridView grid = Downloads.completeTab(list);
        grid.getChildAt(0).findViewById(R.id.mBtPlay).performClick();

        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(LocalPlayActivity.class.getName(), play.getComponent().getClassName());
        LocalPlayActivity player = Robolectric.buildActivity(LocalPlayActivity.class, play).setup().get();
        IjkVideoView video = player.findViewById(R.id.mIvvPlayer);
        Portal.await(video::isPlaying);
        assertTrue(video.isPlaying());
    }
}
