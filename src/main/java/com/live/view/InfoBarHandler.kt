/*
 * Handles the delayed hide message from resetHideTimer, hiding the bar only when no guide dialog
 * is showing and no D-pad seek is in progress.
 */
package com.live.view

import android.os.Handler
import android.os.Looper
import android.os.Message

import app.data.GuideDialog

class InfoBarHandler(looper: Looper, private val view: BackInfoBarView ):Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == view.hideMessage) {
            if (!GuideDialog.isGuideShowing() && !view.seeking) {
                view.autoHide()
            }
        }
    }
}
