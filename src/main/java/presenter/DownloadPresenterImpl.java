/*
 * subscribe installs a callback on the UsbStorageManager instance and then shows the page at once
 * when devices are already known. Otherwise it starts a scan from the activity. Afterwards a mount
 * shows the page and a removal refreshes the current one. unsubscribe clears the callback.
 */
package presenter;

import android.app.Activity;

import app.download.UsbStorageManager;
import kotlin.Unit;
import mvp.DownloadPresenter;
import mvp.DownloadView;

/**
 * Looks for USB storage when the downloads screen starts and follows devices coming and going.
 */
public class DownloadPresenterImpl implements DownloadPresenter {
    private final Activity activity;
    private final DownloadView view;

    public DownloadPresenterImpl(Activity activity, DownloadView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void subscribe() {
        UsbStorageManager usb = UsbStorageManager.Companion.getInstance2();
        // The device name and path are not used; only the mounted flag chooses between showing and
        // refreshing.
        usb.setCallback((mounted, name, path) -> {
            if (mounted) {
                view.onPageShown();
            } else {
                view.refreshCurrentPage();
            }
            // Returns Unit.INSTANCE because the callback is a Kotlin function type that returns
            // Unit.
            return Unit.INSTANCE;
        });
        if (usb.hasDevices()) {
            view.onPageShown();
        } else {
            usb.scanDevices(activity);
        }
    }

    @Override
    public void unsubscribe() {
        // Setting null drops whatever callback is installed at that moment, even one set after
        // this presenter's own.
        UsbStorageManager.Companion.getInstance2().setCallback(null);
    }
}
