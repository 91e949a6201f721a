package app.login.dialog;

import androidx.fragment.app.DialogFragment;

import app.dialog.CommonTipDialog2;

/**
 * Tip button that closes the device limit dialog if one is held.
 */
public final class DismissCallback implements CommonTipDialog2.ButtonListener {
    @Override
    public void onFirstClick(CommonTipDialog2 dialog) {
        DialogFragment deviceDialog = PhoneLoginDialog2.access$getDeviceDialog$p(this.owner);
        if (deviceDialog != null) {
            deviceDialog.p9();
        }
    }

    @Override
    public void onSecondClick(CommonTipDialog2 dialog) {
    }

    DismissCallback(final PhoneLoginDialog2 owner) {
        this.owner = owner;
    }

    final PhoneLoginDialog2 owner;
}
