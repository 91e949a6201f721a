package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.download.R;
import com.lzy.okgo.model.Progress;
import com.open.leanback.widget.VerticalGridView;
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
import portal.PortalServer;
import testsupport.Downloads;
import testsupport.Portal;

/**
 * A paused download on the downloading tab, resumed there by a paid session, runs to its end and leaves the tab for the
 * complete one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DownloadingTabTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startedDownloadFinishesAndLeavesTheTab() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        File usb = Downloads.storageDevice(RuntimeEnvironment.getApplication());
        Progress progress = Downloads.progress(server, 4, "Filme Quatro");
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
