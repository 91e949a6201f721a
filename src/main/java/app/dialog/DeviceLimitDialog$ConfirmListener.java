/*
 * Button handler for the relogin tip that DeviceLimitDialog opens on the back key. The first
 * button does nothing. The second opens the login dialog through DialogHost, passing the owner's
 * needLogin flag and LoginEventWithSession as callback, then dismisses the owning dialog.
 */
package app.dialog;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.dialog3.DialogHost;

import service.ServiceLocator;

public final class DeviceLimitDialog$ConfirmListener implements CommonTipDialog2.ButtonListener {
    final DeviceLimitDialog this$0;

    DeviceLimitDialog$ConfirmListener(DeviceLimitDialog deviceLimitDialog) {
        this.this$0 = deviceLimitDialog;
    }

    @Override
    public void onFirstClick(CommonTipDialog2 commonTipDialog2) {
        Intrinsics.checkNotNullParameter(commonTipDialog2, "dialog");
    }

    @Override
    public void onSecondClick(CommonTipDialog2 commonTipDialog2) {
        Intrinsics.checkNotNullParameter(commonTipDialog2, "dialog");
        DialogHost dialogHost = (DialogHost) ServiceLocator.get(DialogHost.class);
        if (dialogHost != null) {
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            // Throws if the owning dialog has no fragment manager; the mask 4 leaves the null
            // argument to its default.
            Intrinsics.checkNotNull(fragmentManager);
            DialogHost.DialogHostDefaults.showLoginDialogDefault(dialogHost, fragmentManager, this.this$0.needLogin(), null, DeviceLimitDialog$LoginEventWithSession.INSTANCE, 4, null);
        }
        // Runs whether or not a DialogHost is registered, so the device dialog always closes here.
        this.this$0.dismiss();
    }
}
