/*
 * Follows a finished download to the complete tab's list. A DownloadTask fetches item 1 from a
 * local portal server onto the storage device, and the test waits until its Progress is finished
 * or failed. It then opens the complete tab and reads both the grid's adapter and the words drawn
 * in the window; tearDown stops the server held in the field.
 */
package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.download.DownloadTask;
import com.download.bean.LocalPlayBean;
import com.lzy.okgo.model.Progress;
import com.open.leanback.widget.VerticalGridView;
import downloading.LocalPlayAdapter;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import portal.PortalServer;
import testsupport.Downloads;
import testsupport.Portal;
import testsupport.Texts;

/**
 * A file downloaded to the storage device shows on DownloadActivity's "complete" tab, with the words of its tabs and
 * buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void finishedDownloadIsListedOnTheCompleteTab() throws Exception {
        server = PortalServer.start(0);
        // The returned folder is not needed here. The call is made only for its effect, before the
        // task starts writing.
        Downloads.storageDevice(RuntimeEnvironment.getApplication());

        Progress progress = Downloads.progress(server, 1, "Filme Um");
        DownloadTask task = new DownloadTask(progress);
        task.start();
        // Ending the wait on ERROR as well as FINISH lets a failed download stop it at once. The
        // assert that follows then reports ERROR instead of FINISH.
        Portal.await(() -> progress.status == Progress.FINISH || progress.status == Progress.ERROR);
        assertEquals(Progress.FINISH, progress.status);

        DownloadActivity activity = Downloads.completeTab();
        VerticalGridView list = activity.findViewById(com.download.R.id.mVgView);
        // The cast holds only while the complete tab's grid is backed by LocalPlayAdapter.
        // getTasks lists the beans in row order, so index 0 is the single row.
        LocalPlayAdapter adapter = (LocalPlayAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        LocalPlayBean bean = adapter.getTasks().get(0);
        assertEquals("Filme Um", bean.getName());
        List<String> shown = Texts.shown(activity.getWindow().getDecorView()); // the tabs' and the row's words
        // The shown list is the failure message, so a failure prints every word that was found.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Downloading", "Completed", "Play", "Delete")));
    }
}
