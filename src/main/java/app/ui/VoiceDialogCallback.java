/*
 * Dialog callback that clears VoiceAssistManager's stored dialog on dismissal, so the next
 * showVoiceDialog call builds a new one.
 */
package app.ui;

import app.dialog.VoiceAssistDialog;

public final class VoiceDialogCallback implements VoiceAssistDialog.VoiceCallback {
   @Override
   public void onDismissed() {
      VoiceAssistManager.setVoiceDialog((VoiceAssistDialog)null);
   }

   VoiceDialogCallback() {
   }
}
