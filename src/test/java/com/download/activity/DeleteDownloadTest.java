package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.download.DownloadTask;
import com.download.R;
import com.lzy.okgo.model.Progress;
import com.open.leanback.widget.VerticalGridView;
import java.io.File;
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
        File usb = Downloads.storageDevice(RuntimeEnvironment.getApplication());
        Progress progress = Downloads.progress(server, 3, "Filme Tres");
        new DownloadTask(progress).start();
        Portal.await(() -> progress.status == Progress.FINISH);

        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        VerticalGridView grid = Downloads.completeTab(list);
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
