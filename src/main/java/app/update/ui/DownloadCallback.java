/*
 * Shows a "downloading" toast when an upgrade transfer starts and ignores progress. On success or
 * failure it removes itself from UpdateManager's transfer listeners, so one instance handles a
 * single download.
 */
package app.update.ui;

import android.content.Context;

import com.mobile.autoupdate.R;

import app.callback2.TransferListener;
import app.toast.ToastUtils;
import app.manager.UpdateManager;

class DownloadCallback implements TransferListener {

    private final Context appContext;

    protected DownloadCallback(Context context) {
        // Keeps the application context rather than the caller's, so a callback that outlives the
        // dialog that created it does not hold that dialog's context.
        appContext = context.getApplicationContext();
    }

    @Override
    public void onStarted() {
        ToastUtils.showUpgradeToast(appContext, appContext.getString(R.string.normal_upgrade_downloading), 0);
    }

    @Override
    public void onProgress(long current, long target) {

    }

    @Override
    public void onSuccess() {
        UpdateManager.getInstance().removeTransferListener(this);
    }

    @Override
    public void onFailure(Exception e) {
        UpdateManager.getInstance().removeTransferListener(this);
    }
}
