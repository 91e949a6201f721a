/*
 * Implements both CommonTipDialog callbacks as empty methods, so neither button action runs any
 * code here.
 */
package com.main.ui.activity

import app.dialog.CommonTipDialog

class DialogCallbackAdapter : CommonTipDialog.DialogCallback {
    override fun onFirstAction(dialog: CommonTipDialog) {
    }

    override fun onSecondAction(dialog: CommonTipDialog) {}
}
