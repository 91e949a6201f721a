/*
 * Tip-dialog button listener whose two buttons do nothing. It is used for the login-invalid
 * notice.
 */
package app.login.dialog;

import org.jetbrains.annotations.NotNull;

import app.dialog.CommonTipDialog2;

public final class NoOpListener implements CommonTipDialog2.ButtonListener {
   @Override
   public void onSecondClick(@NotNull CommonTipDialog2 dialog) {
   }

   @Override
   public void onFirstClick(@NotNull CommonTipDialog2 dialog) {
   }

   NoOpListener() {
   }
}
