/*
 * Tip-dialog button listener for a LoginDialogFragment: the second button closes the
 * DeviceLimitDialog that fragment holds, and the first does nothing.
 */
package app.login.dialog;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import app.dialog.CommonTipDialog2;

public final class DeviceRemovedListener implements CommonTipDialog2.ButtonListener {
   DeviceRemovedListener(LoginDialogFragment fragment) {
      this.loginDialogFragment = fragment;
   }

   @Override
   public void onSecondClick(@NotNull CommonTipDialog2 dialog) {
      // The value is null when no device-limit dialog has been created yet.
      // dismissAllowingStateLoss also works after state is saved.
      DialogFragment dialogFragment = LoginDialogFragment.getDialogFragment(this.loginDialogFragment);
      if (dialogFragment != null) {
         dialogFragment.dismissAllowingStateLoss();
      }

   }

   @Override
   public void onFirstClick(@NotNull CommonTipDialog2 dialog) {
   }

   final LoginDialogFragment loginDialogFragment;
}
