/*
 * Button listener that closes the owning login dialog's device dialog on the first button. The
 * second button does nothing.
 */
package app.login.dialog;

import androidx.fragment.app.DialogFragment;

import app.dialog.CommonTipDialog2;

/**
 * Tip button that closes the device limit dialog if one is held.
 */
public final class DeviceDialogDismissCallback implements CommonTipDialog2.ButtonListener {
    @Override
    public void onFirstClick(CommonTipDialog2 dialog) {
        DialogFragment deviceDialog = PhoneLoginDialog2.access$getDeviceDialog$p(this.owner);
        if (deviceDialog != null) {
            // Allowing state loss lets the dismiss go through even after the owner's state has
            // been saved.
            deviceDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSecondClick(CommonTipDialog2 dialog) {
    }

    DeviceDialogDismissCallback(final PhoneLoginDialog2 owner) {
        this.owner = owner;
    }

    final PhoneLoginDialog2 owner;
}
