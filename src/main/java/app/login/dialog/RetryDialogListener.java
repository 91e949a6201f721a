/*
 * Listener for the failure tip shown when the device dialog reports an unknown error. The first
 * button does nothing here; the second calls the owner's presenter through onLoginClicked.
 */
package app.login.dialog;

import app.dialog.CommonTipDialog2;

import kotlin.jvm.internal.Intrinsics;

public final class RetryDialogListener implements CommonTipDialog2.ButtonListener {
    final BindEmailDialog owner;

    RetryDialogListener(BindEmailDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstClick(CommonTipDialog2 dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override
    public void onSecondClick(CommonTipDialog2 dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        BindEmailDialog.getPresenterOf(owner).onLoginClicked();
    }
}
