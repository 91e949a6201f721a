/*
 * Runs on the given looper and reacts only to the info bar's hide message: it reports the timeout
 * to the info bar, then, unless a guide dialog is showing, hides the seek preview, the bar and its
 * settings.
 */
package com.module.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.module.R;

import app.data.GuideDialog;

public final class MFInfoBarHandler extends Handler {
    final MFInfoBar infoBar;

    MFInfoBarHandler(Looper looper, MFInfoBar infoBar) {
        super(looper);
        this.infoBar = infoBar;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MFInfoBar.getHideMessageWhat(this.infoBar)) {
            MFInfoBar.onHideTimeout(this.infoBar);
            if (!GuideDialog.Companion.isShowing()) {
                ((ThumbnailSeekBar) this.infoBar.findViewCached(R.id.mSeekBar)).releasePreview();
                this.infoBar.hideInfoBar();
                this.infoBar.setSettingVisibility(false);
            }
        }
    }
}
