/*
 * Builds one anonymous DialogHost that shows the login, password-retrieval and remote-login
 * dialogs on a caller's FragmentManager. The login and push paths share state through
 * PrivacyDialogs.instance. Each first dismisses the recorded current dialog if it is still
 * attached to an activity. showLoginDialog then records its new dialog as current and hooks a
 * dismiss listener that clears the record. onPushReceived dismisses a still-added pending
 * RemoteLoginDialog before handing its new one to pushDialog. The VipConfig new-UI flag chooses
 * between two dialog classes for both login and retrieval.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.module.db.UmengPush;

import kotlin.jvm.functions.Function1;

import app.dialog3.DialogHost;

import app.login.dialog.LoginDialogFragment;
import app.login.dialog.PhoneLoginDialog;
import app.login.dialog.RemoteLoginDialog;
import app.login.dialog.RetrieveMethodDialogFragment;
import app.login.dialog.RetrievePasswordDialog;

import app.bridge2.AppEnvironment;

import privacy.PrivacyDialogs;

public abstract class LoginDialogFactory {

    /**
     * 创建登录弹窗
     */
    public static final DialogHost createLoginDialogCallback() {
        return new DialogHost() {
            @Override
            public void showLoginDialog(FragmentManager fragmentManager, boolean isDismissOnCancel, String errorCode, Function1 callback) {
                PrivacyDialogs companion = PrivacyDialogs.instance;
                Fragment currentDialog = companion.getCurrentDialog();
                // As in the account factory, dismiss runs only when the recorded dialog still has
                // an activity; null or detached records are skipped.
                if ((currentDialog == null ? null : currentDialog.getActivity()) != null) {
                    DialogFragment currentDialog2 = companion.getCurrentDialog();
                    if (currentDialog2 != null) {
                        currentDialog2.dismiss();
                    }
                }

                if (AppEnvironment.VipConfig.getInstance().isNewLoginUi()) {
                    PhoneLoginDialog loginDialog = new PhoneLoginDialog();
                    loginDialog.setLoginCallback(callback);
                    loginDialog.setDismissOnCancel(isDismissOnCancel);
                    // errorCode reaches both login variants through setErrorCode before show,
                    // whichever UI the flag selects.
                    loginDialog.setErrorCode(errorCode);
                    loginDialog.show(fragmentManager, "LoginDialog");
                    companion.setCurrentDialog(loginDialog);
                }
                else {
                    LoginDialogFragment loginDialog = new LoginDialogFragment();
                    loginDialog.setCallback(callback);
                    loginDialog.setExitOnCancel(isDismissOnCancel);
                    loginDialog.setErrorCode(errorCode);
                    loginDialog.show(fragmentManager, "LoginDialog");
                    companion.setCurrentDialog(loginDialog);
                }

                // getDialog() returns null until the fragment has created its Dialog. In that case
                // no listener is attached, and the record is not cleared on dismiss.
                DialogFragment currentDialog2 = companion.getCurrentDialog();
                if (currentDialog2 != null) {
                    Dialog dialog = currentDialog2.getDialog();
                    if (dialog != null) {
                        dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(dialogInterface));
                    }
                }
            }

            // Clearing the record on dismiss means the next login or push call finds no current
            // dialog, rather than one that has already closed.
            private final void onDialogDismiss(DialogInterface dialogInterface) {
                PrivacyDialogs.instance.setCurrentDialog((DialogFragment) null);
            }

            @Override
            public void showSelectRetrieveMethodDialog(FragmentManager fragmentManager, boolean isCheckBinding) {
                // With the new-UI flag, isCheckBinding becomes RetrieveMethodDialogFragment's
                // check-binding flag. Otherwise the same value is passed as
                // RetrievePasswordDialog's use-account-email flag, and that dialog is shown under
                // a different tag.
                if (AppEnvironment.VipConfig.getInstance().isNewLoginUi()) {
                    RetrieveMethodDialogFragment dialog = new RetrieveMethodDialogFragment();
                    dialog.setCheckBinding(isCheckBinding);
                    dialog.show(fragmentManager, "SelectRetrieveMethodDialog");
                }
                else {
                    RetrievePasswordDialog dialog = new RetrievePasswordDialog();
                    dialog.setUseAccountEmail(isCheckBinding);
                    dialog.show(fragmentManager, "RetrievePasswordDialog");
                }

            }

            @Override
            public void onPushReceived(FragmentManager fragmentManager, UmengPush push) {
                PrivacyDialogs companion = PrivacyDialogs.instance;
                Fragment currentDialog = companion.getCurrentDialog();
                if ((currentDialog == null ? null : currentDialog.getActivity()) != null) {
                    DialogFragment currentDialog2 = companion.getCurrentDialog();
                    if (currentDialog2 != null) {
                        currentDialog2.dismiss();
                    }
                }
                // Only a RemoteLoginDialog that is still added is dismissed, so a new push
                // replaces an earlier remote-login dialog rather than showing on top of it.
                Fragment pendingDialog = companion.getPendingDialog();
                if (pendingDialog instanceof RemoteLoginDialog) {
                    Fragment pendingDialog2 = companion.getPendingDialog();
                    boolean pendingAdded = false;
                    if (pendingDialog2 != null && pendingDialog2.isAdded()) {
                        pendingAdded = true;
                    }
                    if (pendingAdded) {
                        DialogFragment pendingDialog3 = companion.getPendingDialog();
                        if (pendingDialog3 != null) {
                            pendingDialog3.dismiss();
                        }
                    }
                }

                RemoteLoginDialog dialog = new RemoteLoginDialog();
                dialog.setPush(push);
                dialog.show(fragmentManager, "RemoteLoginDialog");
                // Handed to pushDialog rather than recorded as current, so no dismiss listener
                // from showLoginDialog is attached to it.
                companion.pushDialog(dialog);
            }
        };
    }
}
