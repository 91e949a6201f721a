package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import androidx.test.platform.app.InstrumentationRegistry;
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
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.Downloads;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * By keys: a paused download on the downloading tab, resumed there by a paid session (RIGHT from the tab to its row's
 * download button, CENTER), runs to its end and leaves the tab for the complete one; the tab's empty view takes the
 * list's place and the focus goes back to the tab. Saves DownloadingTab.png. And DOWN to the complete tab, UP back and
 * DOWN again shows each page's kept view again, set up anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class).setup().visible().get();
        Portal.await(() -> {
            VerticalGridView g = list.findViewById(R.id.mVgView);
            return g != null && g.getChildCount() > 0;
        });
        VerticalGridView grid = list.findViewById(R.id.mVgView);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(R.id.mRbDownloading, Remote.focus(list).getId()); // its tab holds the focus as the screen opens
        Remote.press(list, KeyEvent.KEYCODE_DPAD_RIGHT); // into the list: the row's download button
        assertEquals(R.id.mBtDownload, Remote.focus(list).getId());
        LiveHost.save(list.getWindow().getDecorView(), "DownloadingTab");
        Remote.press(list, KeyEvent.KEYCODE_DPAD_CENTER);

        View empty = list.findViewById(R.id.mDefaultView); // the tab's "nothing downloading" view
        Portal.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, grid.getVisibility()); // in place of the list
        assertEquals(R.id.mRbDownloading, Remote.focus(list).getId()); // the focus back on the tab
        assertEquals(Progress.FINISH, DownloadCenter.getInstance().get(progress.tag).status);
        assertTrue(new File(usb, progress.filePath).exists());
    }

    @Test
    public void tabsSwitchedByKeysShowTheirPagesAgain() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        Downloads.storageDevice(RuntimeEnvironment.getApplication());
        Progress progress = Downloads.progress(server, 4, "Filme Quatro");
        progress.status = Progress.PAUSE;
        DownloadCenter.getInstance().replace(progress);

        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class).setup().visible().get();
        Portal.await(() -> {
            VerticalGridView g = list.findViewById(R.id.mVgView);
            return g != null && g.getChildCount() > 0;
        });
        VerticalGridView downloading = list.findViewById(R.id.mVgView);
        Remote.press(list, KeyEvent.KEYCODE_DPAD_DOWN); // to the complete tab: the downloading page's view goes, kept
        assertEquals(R.id.mRbComplete, Remote.focus(list).getId());
        View empty = list.findViewById(R.id.mDefaultView);
        View content = list.findViewById(R.id.mGroupContent);
        Portal.await(() -> content.getVisibility() == View.GONE); // nothing complete: its empty view in the list's place
        Remote.press(list, KeyEvent.KEYCODE_DPAD_UP); // back: the kept view is set up again (its adapter left on the list, setHasStableIds threw)
        assertEquals(R.id.mRbDownloading, Remote.focus(list).getId());
        assertTrue(downloading.isShown());
        Portal.await(() -> downloading.getChildCount() > 0);
        assertEquals(1, downloading.getAdapter().getItemCount()); // the paused download listed again
        Remote.press(list, KeyEvent.KEYCODE_DPAD_DOWN); // and the complete page's kept view set up again
        assertEquals(R.id.mRbComplete, Remote.focus(list).getId());
        assertTrue(empty.isShown());
    }
}
