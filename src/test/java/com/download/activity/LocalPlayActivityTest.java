package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import app.download.DownloadTask;
import com.download.R;
import com.lzy.okgo.model.Progress;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.Downloads;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * By keys: Play on a finished download's row (RIGHT from the complete tab) opens LocalPlayActivity, which plays the file
 * from the storage device. Saves DownloadComplete.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        DownloadActivity list = Downloads.completeTab();
        Remote.press(list, KeyEvent.KEYCODE_DPAD_RIGHT); // into the list: the row's Play
        assertEquals(R.id.mBtPlay, Remote.focus(list).getId());
        LiveHost.save(list.getWindow().getDecorView(), "DownloadComplete");
        Remote.press(list, KeyEvent.KEYCODE_DPAD_CENTER);

        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(LocalPlayActivity.class.getName(), play.getComponent().getClassName());
        LocalPlayActivity player = Robolectric.buildActivity(LocalPlayActivity.class, play).setup().get();
        IjkVideoView video = player.findViewById(R.id.mIvvPlayer);
        Portal.await(video::isPlaying);
        assertTrue(video.isPlaying());
    }
}
