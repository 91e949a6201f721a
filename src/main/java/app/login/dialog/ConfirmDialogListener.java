/*
 * Button listener for the login-invalid tip raised from the device-limit dialog. The first button
 * does nothing here; the second closes the owner's device list dialog and opens the login dialog
 * through DialogHost on the captured device dialog's fragment manager, with LoginEventPoster
 * posting a login-success event.
 */
package app.login.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.CommonTipDialog2;
import app.dialog.DeviceLimitDialog;

import service.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import app.dialog3.DialogHost;

public final class ConfirmDialogListener implements CommonTipDialog2.ButtonListener {
    final BindEmailDialog owner;
    final DeviceLimitDialog deviceDialog;

    ConfirmDialogListener(BindEmailDialog owner, DeviceLimitDialog deviceDialog) {
        this.owner = owner;
        this.deviceDialog = deviceDialog;
    }

    @Override
    public void onFirstClick(CommonTipDialog2 dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override
    public void onSecondClick(CommonTipDialog2 dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        DialogFragment deviceListDialog = BindEmailDialog.getDeviceListDialog(owner);
        if (deviceListDialog != null) {
            deviceListDialog.dismissAllowingStateLoss();
        }

        DialogHost host = (DialogHost) ServiceLocator.getService(DialogHost.class);
        if (host != null) {
            // checkNotNull throws if the captured dialog has no fragment manager at this point.
            FragmentManager fragmentManager = deviceDialog.getFragmentManager();
            Intrinsics.checkNotNull(fragmentManager);
            DialogHost.DialogHostDefaults.showLoginDialogDefault(host, fragmentManager, true, null, LoginEventPoster.INSTANCE, 4, null);
        }
    }
}
