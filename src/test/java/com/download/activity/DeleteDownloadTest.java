/*
 * Drives one delete through the download screens by remote keys. A DownloadTask first fetches item
 * 3 from a local portal server onto the storage device, and the complete tab then lists it. The
 * focus walks to the row's Delete, and the confirmation dialog is answered on its Confirm button.
 * The same Progress supplies the file path checked before and after, and tearDown stops the server
 * held in the field.
 */
package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import app.download.DownloadTask;
import com.download.R;
import com.lzy.okgo.model.Progress;
import com.open.leanback.widget.VerticalGridView;
import java.io.File;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import portal.PortalServer;
import testsupport.Downloads;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * By keys: Delete on a finished download's row (RIGHT twice from the complete tab), once confirmed (RIGHT from Cancel to
 * Confirm), takes it off the complete tab and the file off the storage device. Saves DownloadDeleteConfirm.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The same Progress object is read twice later: for its status while waiting, and for its
        // filePath, which is resolved against the storage device folder.
        Progress progress = Downloads.progress(server, 3, "Filme Tres");
        new DownloadTask(progress).start();
        // The complete tab is opened only after the task reports FINISH, so the list has the
        // finished row to show.
        Portal.await(() -> progress.status == Progress.FINISH);

        DownloadActivity list = Downloads.completeTab();
        VerticalGridView grid = list.findViewById(R.id.mVgView);
        // Resolving filePath against the storage device lets exists() before and after the delete
        // tell whether the file itself was removed.
        File file = new File(usb, progress.filePath);
        assertTrue(file.exists());
        Remote.press(list, KeyEvent.KEYCODE_DPAD_RIGHT); // into the list: the row's Play
        Remote.press(list, KeyEvent.KEYCODE_DPAD_RIGHT); // its Delete
        assertEquals(R.id.mBtDelete, Remote.focus(list).getId());
        // Without moving the shadow clock past that window, the CENTER press below would be
        // ignored and no dialog would open.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the button ignores clicks in its first half second
        Remote.press(list, KeyEvent.KEYCODE_DPAD_CENTER);
        // getLatestDialog gives the dialog that the CENTER press just showed. Its focus starts on
        // Cancel, so a single RIGHT reaches Confirm.
        Dialog confirm = ShadowDialog.getLatestDialog(); // on Cancel
        Remote.press(confirm.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(R.id.mBtConfirm, confirm.getCurrentFocus().getId());
        // The picture is saved while Confirm holds the focus, before the press that closes the
        // dialog.
        LiveHost.save(confirm.getWindow().getDecorView(), "DownloadDeleteConfirm");
        Remote.press(confirm.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);

        // Both removals are waited on together. The two asserts after the wait then show which one
        // did not happen.
        Portal.await(() -> grid.getAdapter().getItemCount() == 0 && !file.exists());
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(!file.exists());
    }
}
