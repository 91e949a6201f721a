/*
 * Tip-dialog button listener: the second button calls onSubmit on the fragment's presenter,
 * creating the presenter if needed, and the first does nothing.
 */
package app.login.dialog;

import org.jetbrains.annotations.NotNull;

import app.dialog.CommonTipDialog2;

public final class ReloginListener implements CommonTipDialog2.ButtonListener {
   ReloginListener(LoginDialogFragment fragment) {
      this.loginDialogFragment = fragment;
   }

   @Override
   public void onSecondClick(@NotNull CommonTipDialog2 dialog) {
      LoginDialogFragment.getPresenter(this.loginDialogFragment).onSubmit();
   }

   @Override
   public void onFirstClick(@NotNull CommonTipDialog2 dialog) {
   }

   final LoginDialogFragment loginDialogFragment;
}
