/*
 * Handles a CommonTipDialog2: the first button dismisses the activity's device dialog and opens
 * the login dialog through a DialogHost, while the second button runs no code.
 */
package com.main.ui.activity

import app.dialog.CommonTipDialog2
import app.dialog.DeviceLimitDialog
import app.dialog3.DialogHost
import service.ServiceLocator

class LoginDialogListener(
    private val activity: HomeActivity,
    private val deviceLimitDialog: DeviceLimitDialog
) : CommonTipDialog2.ButtonListener {
    override fun onFirstClick(dialog: CommonTipDialog2) {
        // 点击第一个按钮的回调
        activity.deviceDialog?.dismiss()
        val dialogHost: DialogHost? = ServiceLocator.get<DialogHost?>(DialogHost::class.java)
        // If no DialogHost is registered, the click only dismisses the dialog; otherwise the
        // DeviceLimitDialog's fragmentManager must be non-null, because !! throws on null.
        if (dialogHost != null) {
            dialogHost.showLoginDialog(
                deviceLimitDialog.fragmentManager!!,
                true,
                LoginSuccessPosterWithDialog
            )
        }
    }

    override fun onSecondClick(dialog: CommonTipDialog2) {
        // 点击第二个按钮的回调
    }
}
