/*
 * Shows one error dialog at a time through a single static ErrorMsgDialog slot. showErrorDialog
 * first clears whatever dialog is left in that slot. It uses dismissDialog for one that has a view
 * and dismissAllowingStateLoss for one that has a fragment manager but no view. It then builds a
 * new dialog, gives it the message and player type, and shows it on the activity's support
 * fragment manager. The $default bridge fills in the optional player type.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.ErrorMsgDialog;
import app.net.RxUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogHelper {
    public static final ErrorDialogHelper INSTANCE = new ErrorDialogHelper();
    private static ErrorMsgDialog errorDialog;

    private ErrorDialogHelper() {
    }

    /**
     * Bit 4 of mask marks playerType as omitted, which makes it null; no other bit is checked.
     */
    public static void showErrorDialogDefault$default(ErrorDialogHelper instance, Context context, String errorMsg, Boolean playerType, int mask, Object obj) {
        if ((mask & 4) != 0) {
            playerType = null;
        }
        instance.showErrorDialog(context, errorMsg, playerType);
    }

    public final void showErrorDialog(Context context, String errorMsg, Boolean playerType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        // A message that RxUtils.isNotEmptyString rejects leaves the current dialog on screen
        // untouched.
        if (RxUtils.isNotEmptyString(errorMsg)) {
            dismissDialog();
            if (errorDialog != null && errorDialog.getFragmentManager() != null) {
                // A dialog that is still waiting for its view has already been shown, so it is
                // removed here and a fresh one is shown in its place.
                errorDialog.dismissAllowingStateLoss();
                errorDialog = null;
            }
            if (errorDialog == null) {
                errorDialog = new ErrorMsgDialog();
            }
            ErrorMsgDialog errorMsgDialog = errorDialog;
            if (errorMsgDialog != null) {
                errorMsgDialog.setErrorMessage(errorMsg);
            }
            ErrorMsgDialog errorMsgDialog2 = errorDialog;
            if (errorMsgDialog2 != null) {
                errorMsgDialog2.setPlayerType(playerType);
            }
            ErrorMsgDialog errorMsgDialog3 = errorDialog;
            if (errorMsgDialog3 != null) {
                // The context must be a FragmentActivity; any other Context fails this cast with a
                // ClassCastException.
                FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "context as FragmentActiv…y).supportFragmentManager");
                errorMsgDialog3.show(supportFragmentManager, "ErrorMsgDialog");
            }
        }
    }

    public final void dismissDialog() {
        ErrorMsgDialog errorMsgDialog = errorDialog;
        // Only a dialog whose view exists is dismissed and dropped here, so one that has been
        // shown but has not yet created its view stays in the slot.
        if ((errorMsgDialog == null ? null : errorMsgDialog.getView()) != null) {
            ErrorMsgDialog errorMsgDialog2 = errorDialog;
            if (errorMsgDialog2 != null) {
                errorMsgDialog2.dismiss();
            }
            errorDialog = null;
        }
    }
}
