/*
 * Listens to the two buttons of a CommonTipDialog2: the first asks the HomeActivity's presenter to
 * retry the network, and the second runs no code.
 */
package com.main.ui.activity

import app.dialog.CommonTipDialog2
import app.home2.MainPresenter

class ForceBindDialogListener(private val activity: HomeActivity) : CommonTipDialog2.ButtonListener {
    override fun onFirstClick(dialog: CommonTipDialog2) {
        // 点击第一个按钮的回调
        val p = activity.getPresenter()
        p.onRetryNetwork()
    }

    override fun onSecondClick(dialog: CommonTipDialog2) {
        // 点击第二个按钮的回调
    }
}
