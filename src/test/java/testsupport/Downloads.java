/*
 * Helpers for the download tests. storageDevice registers a cache folder as a USB device and waits
 * for the download centre; progress builds a download record for a title; completeTab opens the
 * download screen and moves to its complete tab by keys. The file paths in the records are
 * relative, meant to be resolved against the folder storageDevice returns.
 */
package testsupport;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import androidx.test.platform.app.InstrumentationRegistry;
import app.base.BaseApplication;
import app.download.UsbStorageManager;
import com.download.R;
import com.download.activity.DownloadActivity;
import com.download.bean.DownloadModel;
import com.download.bean.UDiskBean;
import com.lzy.okgo.model.Progress;
import com.open.leanback.widget.VerticalGridView;
import downloadstore.DownloadCenter;
import java.io.File;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import portal.PortalServer;

/** The download tests' storage device, download records and complete tab. */
public final class Downloads {
    private Downloads() {
    }

    /** Plugs in a storage device (a folder of the app's cache) and waits for the download centre that it opens. */
    public static File storageDevice(Context context) throws InterruptedException {
        // BaseApplication is given the context before the storage manager is used.
        BaseApplication.companion.setContext(context);
        File usb = new File(context.getCacheDir(), "usb");
        usb.mkdirs();
        UsbStorageManager.Companion.getInstance().addDevice(new UDiskBean("USB", usb.getPath()));
        // Polls until the download centre has been created after the device was added.
        Portal.await(() -> DownloadCenter.getInstanceOrNull() != null);
        return usb;
    }

    /** The record of episode 1 of title "v{n}", fetched from one of the stand-in's files. */
    public static Progress progress(PortalServer server, int n, String title) {
        Progress progress = new Progress();
        // For n = 3 the tag is v3_1_0, the file is v3_1.mp4 under SampleMedia/v3, and the URL is
        // the server's /files/poster/3.png.
        progress.tag = "v" + n + "_1_0";
        progress.url = "http://" + server.getHost() + "/files/poster/" + n + ".png";
        progress.filePath = "SampleMedia/v" + n + "/v" + n + "_1.mp4";
        progress.fileName = "v" + n + "_1.mp4";
        // The model is given SampleMedia/v{n}, the parent of filePath, as its folder, with size 0
        // and an empty list.
        progress.extra1 = new DownloadModel(title, "v" + n + "_1", "v" + n, progress.tag, progress.fileName, "SampleMedia/v" + n, 0L, "", new ArrayList<>()); // its folder
        return progress;
    }

    /**
     * Opens DownloadActivity (touch mode off) and goes DOWN from its downloading tab to the complete tab, which shows its
     * page as it takes the focus, and waits for the page's first row. The downloading tab, shown first, settles before: with
     * no unfinished download it hides its list and gives the focus back to its own tab.
     */
    public static DownloadActivity completeTab() throws InterruptedException {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class).setup().visible().get();
        // mGroupContent turning GONE shows the downloading tab has hidden its empty list and given
        // the focus back to its tab, so DOWN starts from there.
        Portal.await(() -> list.findViewById(R.id.mGroupContent) != null && list.findViewById(R.id.mGroupContent).getVisibility() == View.GONE);
        Remote.press(list, KeyEvent.KEYCODE_DPAD_DOWN);
        // The grid is looked up on every pass because it may not exist until the complete tab
        // shows its page.
        Portal.await(() -> {
            VerticalGridView g = list.findViewById(R.id.mVgView);
            return g != null && g.getChildCount() > 0;
        });
        return list;
    }
}
