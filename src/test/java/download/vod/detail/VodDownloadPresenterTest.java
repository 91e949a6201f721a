/*
 * Drives a film's details screen by remote keys on a paid session with downloads enabled. It
 * starts the local portal, signs in, waits for the VOD module, opens title v1 and clears any
 * first-visit guides. It then moves the focus to the Download button, opens the download choice
 * and confirms it. Finally it polls the download centre until the record tagged v1_1_0 finishes,
 * and checks the container pool entry, the downloaded file in the storage folder and the two
 * subtitle files. tearDown resets the server and the process-wide VIP flag, so the next test
 * starts unpaid.
 */
package download.vod.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;
import app.data.GuideDialog;
import app.container.ContainerPool;
import com.download.R;
import com.download.bean.DownloadModel;
import com.lzy.okgo.model.Progress;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import downloadstore.DownloadCenter;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import overlay.DownloadSelectDialog;
import portal.PortalServer;
import testsupport.Downloads;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/**
 * Job 32, by keys: a title's details screen, for a paid session (in the edition that offers downloads), has its Download
 * button beside Favourite; its choice, once it lists the subtitles, records the download, which runs to its end, with the
 * subtitles saved in the title's folder. Saves VodDetailsDownload.png and VodDownloadChoice.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VodDownloadPresenterTest {
    /**
     * Started in the test body rather than in a setup method, and stopped in tearDown whether or
     * not an assertion failed.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
        // The VIP flag lives in a process-wide singleton, so it is set back to false here or later
        // tests in the same run would see the download edition.
        config.VipConfig.Companion.getInstance().setVip(false);
    }

    @Test
    public void downloadFromDetailsIsRecordedAndRuns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        // The paid grant is made before the sign-in below, so the session that sign-in receives is
        // already paid.
        server.grantPaidSession("demo");
        config.VipConfig.Companion.getInstance().setVip(true); // the edition that offers a title's download (VodDetailMenuPanel)
        app.login.AccountManager.instance.onSucceedLogin(false, Portal.signIn("demo", "demo1234")); // as the app after a sign-in: asks for the CDN lines
        // Polls until the sign-in has produced a current user whose modules include VOD, since the
        // details screen is opened only after that.
        Portal.await(() -> app.user.AccountManager.INSTANCE.getCurrentUser() != null
                && app.user.AccountManager.INSTANCE.hasModule(app.user.AccountManager.ModuleType.VOD));
        // Registers a cache folder as a storage device and returns it; the record's file paths
        // checked at the end are resolved against this folder.
        File usb = Downloads.storageDevice(context);
        Intent intent = new Intent(context, VodDetailsActivity.class)
                .putExtra("extra_content_id", "v1").putExtra("extra_type", "1").putExtra("extra_play_type", "0"); // a film
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window so views get sizes and key events reach the focused view.
        VodDetailsActivity details = Robolectric.buildActivity(VodDetailsActivity.class, intent).setup().visible().get();
        VodTab.player(details);
        View download = details.findViewById(com.prinolix.R.id.mLayoutDownload);
        // Each pass idles the main looper for 100 ms. While a guide dialog shows, BACK dismisses
        // it and the pass returns false to keep polling; the wait ends only when no guide shows
        // and Download has a laid-out width.
        Portal.await(() -> { // once the title has arrived; BACK closes each guide of a first visit
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            DialogFragment guide = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("GuideDialog");
            if (guide != null && guide.getDialog() != null && guide.getDialog().isShowing()) {
                Remote.press(guide.getDialog().getWindow(), KeyEvent.KEYCODE_BACK);
                return false;
            }
            return !GuideDialog.isGuideShowing() && download.getWidth() > 0;
        });
        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // from the player to the synopsis
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // the buttons' row: Favourite
        Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // Download
        // Confirms that LEFT, DOWN and RIGHT ended on Download before its screen is saved and the
        // choice is opened.
        assertEquals(com.prinolix.R.id.mLayoutDownload, Remote.focus(details).getId());
        LiveHost.save(details.getWindow().getDecorView(), "VodDetailsDownload");
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER); // the download choice
        // The cast expects the most recently shown dialog to be the download choice that CENTER
        // opened.
        DownloadSelectDialog dialog = (DownloadSelectDialog) ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView audio = dialog.findViewById(R.id.mRcAudio);
        // Both the audio rows and the subtitles label are filled only after the dialog appears, so
        // it is captured and confirmed only once both have content.
        Portal.await(() -> audio.getAdapter().getItemCount() > 0 // the licensed sources are listed, and the subtitles
                && ((android.widget.TextView) dialog.findViewById(R.id.mTvSubtitlesName)).getText().length() > 0);
        assertEquals(R.id.mBtDownload, dialog.getCurrentFocus().getId()); // its Download holds the focus
        LiveHost.save(dialog.getWindow().getDecorView(), "VodDownloadChoice");
        // CENTER on the focused Download button starts the download.
        Remote.press(dialog.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);

        // A null record or any status other than FINISH keeps the poll going.
        Portal.await(() -> {
            Progress p = DownloadCenter.getInstance().get("v1_1_0");
            return p != null && p.status == Progress.FINISH;
        });
        Progress record = DownloadCenter.getInstance().get("v1_1_0");
        assertNotNull("no download recorded", record);
        assertEquals(Progress.FINISH, record.status);
        // The finished download must also appear in the container pool under the same tag.
        assertTrue(ContainerPool.getInstance().getItems().containsKey("v1_1_0"));
        // filePath is relative, so it is resolved against the storage folder and the file must not
        // be empty.
        assertTrue(new File(usb, record.filePath).length() > 0);
        assertNotNull("the record holds no subtitles", record.extra2);
        File subtitles = new File(usb, ((DownloadModel) record.extra1).getFilePath() + "/subtitles"); // where the local player reads them
        // list() is null while the folder does not exist, so the poll checks for null before
        // counting its two entries.
        Portal.await(() -> subtitles.list() != null && subtitles.list().length == 2);
        // A missing folder counts as 0 here, so the assertion fails with its message rather than a
        // NullPointerException.
        assertEquals("pt and en are not both saved", 2, subtitles.list() == null ? 0 : subtitles.list().length);
    }
}
