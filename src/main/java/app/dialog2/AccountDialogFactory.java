/*
 * Builds one anonymous LoginDialogProvider whose show methods each create a new account-related
 * DialogFragment, pass it the caller's flags and callbacks, and show it on the given
 * FragmentManager under a fixed tag. The account-login and remote-login paths coordinate through
 * the shared PrivacyDialogs.instance. They dismiss the dialog it records as current, provided that
 * dialog is still attached to an activity, before showing their own. Account login then records
 * its new dialog as current. Remote login hands its dialog to pushDialog. clearDialogs empties
 * that object's dialog queue.
 */
package app.dialog2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.module.db.UmengPush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import login.LoginDialogProvider;

import app.login.dialog.BindEmailDialog;
import app.login.dialog.BindPhoneDialog;
import app.login.dialog.ChangeEmailDialog;
import app.login.dialog.ChangePhoneDialog;
import app.login.dialog.LoginDialogFragment;
import app.login.dialog.PhoneLoginDialog;
import app.login.dialog.PhoneLoginDialog2;
import app.login.dialog.ReLoginDialog;
import app.login.dialog.RemoteLoginDialog;
import app.login.dialog.SetLoginPwdDialog;
import app.login.dialog.SetPasswordDialog;
import app.login.dialog.SmsLoginDialog;

import app.bridge2.AppEnvironment;

import privacy.PrivacyDialogs;

/**
 * Abstract and holding only a static factory, so callers use createAccountDialogCallback rather
 * than creating an instance.
 */
public abstract class AccountDialogFactory {

    /**
     * 创建账号弹窗
     */
    public static final LoginDialogProvider createAccountDialogCallback() {
        // Each call returns a new provider with no fields of its own, so all state shared between
        // dialogs lives in PrivacyDialogs.instance.
        return new LoginDialogProvider() {
            @Override
            public void showAccountLoginDialog(FragmentManager fragmentManager, boolean isDismissOnCancel, Function1 callback) {
                PrivacyDialogs companion = PrivacyDialogs.instance;
                Fragment currentDialog = companion.getCurrentDialog();
                // The recorded dialog is dismissed only while it still has an activity; a null
                // record, or a dialog that is no longer attached, skips the dismiss.
                if ((currentDialog == null ? null : currentDialog.getActivity()) != null) {
                    DialogFragment currentDialog2 = companion.getCurrentDialog();
                    if (currentDialog2 != null) {
                        currentDialog2.dismiss();
                    }
                }

                //账号登录弹窗
                if (AppEnvironment.VipConfig.getInstance().isNewLoginUi()) {
                    PhoneLoginDialog loginDialog = new PhoneLoginDialog();
                    loginDialog.setLoginCallback(callback);
                    loginDialog.setDismissOnCancel(isDismissOnCancel);
                    loginDialog.show(fragmentManager, "LoginDialog");
                    // Recording the dialog as current is what lets the next account-login or
                    // remote-login call find it and dismiss it.
                    companion.setCurrentDialog(loginDialog);
                }
                else {
                    LoginDialogFragment loginDialog = new LoginDialogFragment();
                    loginDialog.setCallback(callback);
                    loginDialog.setExitOnCancel(isDismissOnCancel);
                    loginDialog.show(fragmentManager, "LoginDialog");
                    companion.setCurrentDialog(loginDialog);
                }
            }

            @Override
            public void showSmsLoginDialog(FragmentManager fragmentManager, boolean isKeepLogin, Function1 callback) {
                //短信登录弹窗
                SmsLoginDialog dialog = new SmsLoginDialog();
                dialog.setLoginCallback(callback);
                dialog.setDismissOnCancel(isKeepLogin);
                // This dialog is not recorded in PrivacyDialogs, so the current-dialog dismissal
                // in the login paths never reaches it.
                dialog.show(fragmentManager, "SmsLoginDialog");
            }

            @Override
            public void showSmsLoginSimpleDialog(FragmentManager fragmentManager, boolean isKeepLogin, Function1 callback) {
                PhoneLoginDialog2 dialog = new PhoneLoginDialog2();
                dialog.setLoginCallback(callback);
                dialog.setFinishOnCancel(isKeepLogin);
                // It reuses the "SmsLoginDialog" tag of showSmsLoginDialog, so findFragmentByTag
                // on that tag can return either dialog class.
                dialog.show(fragmentManager, "SmsLoginDialog");
            }

            @Override
            public void showRemoteLoginDialog(FragmentManager fragmentManager, UmengPush push) {
                PrivacyDialogs companion = PrivacyDialogs.instance;
                Fragment currentDialog = companion.getCurrentDialog();
                if ((currentDialog == null ? null : currentDialog.getActivity()) != null) {
                    DialogFragment currentDialog2 = companion.getCurrentDialog();
                    if (currentDialog2 != null) {
                        currentDialog2.dismiss();
                    }
                }
                // Only a pending RemoteLoginDialog that is still added is dismissed. A pending
                // dialog of any other type, or one already removed, is left alone, so a new push
                // replaces an earlier remote-login dialog that is still showing instead of
                // stacking on it.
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
                // The new dialog goes to pushDialog rather than setCurrentDialog. The
                // pending-dialog check above is what looks for a RemoteLoginDialog on the next
                // call.
                companion.pushDialog(dialog);
            }

            @Override
            public void showSetLoginPwdDialog(FragmentManager fragmentManager, String realPhone, String mNationCode, String verificationCode, Function0 onSuccess) {
                SetLoginPwdDialog dialog = new SetLoginPwdDialog();
                dialog.setPhoneInfo(realPhone, mNationCode, verificationCode);
                dialog.setOnSuccessAction(onSuccess);
                // The tag differs from the class name, so a lookup by tag must use this exact
                // string.
                dialog.show(fragmentManager, "SetLoginPwdOnVisitorDialog");
            }

            @Override
            public void showChangeEmailDialog(FragmentManager fragmentManager) {
                //修改邮箱弹窗
                ChangeEmailDialog dialog = new ChangeEmailDialog();
                dialog.show(fragmentManager, "ChangeEmailDialog");
            }


            @Override
            public void showChangePhoneDialog(FragmentManager fragmentManager) {
                ChangePhoneDialog dialog = new ChangePhoneDialog();
                dialog.show(fragmentManager, "ChangePhoneDialog");
            }

            @Override
            public void showBindPhoneDialog(FragmentManager fragmentManager, boolean isTwoButtonMode, Function0 onSuccessAction) {
                //绑定手机弹窗
                BindPhoneDialog dialog = new BindPhoneDialog();
                // Both values are set before show, so they are in place before the fragment
                // transaction runs.
                dialog.setTwoButtonMode(isTwoButtonMode);
                dialog.setSuccessCallback(onSuccessAction);
                dialog.show(fragmentManager, "BindPhoneDialog");
            }

            @Override
            public void showBindEmailDialog(FragmentManager fragmentManager, Function0 onDismiss, boolean isBindMobile) {
                //绑定邮箱弹窗
                BindEmailDialog dialog = new BindEmailDialog();
                dialog.setDismissCallback(onDismiss);
                dialog.setBindMobile(isBindMobile);
                dialog.show(fragmentManager, "BindEmailDialog");
            }

            @Override
            public void showReLoginDialog(FragmentManager fragmentManager, Function0 callback) {
                ReLoginDialog dialog = new ReLoginDialog();
                dialog.setDialogCallback(callback);
                // setCancelable(false) stops back-press and outside-touch dismissal of this
                // dialog.
                dialog.setCancelable(false);
                dialog.show(fragmentManager, "ReLoginDialog");
            }

            @Override
            public void showPasswordModifyDialog(FragmentManager fragmentManager) {
                SetPasswordDialog dialog = new SetPasswordDialog();
                dialog.show(fragmentManager, "PasswordModifyDialog");
                // Mode.MODIFY is set after show has only committed the fragment transaction, so
                // the dialog has not been created yet at this point.
                dialog.setMode(SetPasswordDialog.Companion.Mode.MODIFY);
            }

            @Override
            public void clearDialogs() {
                // Nothing here dismisses a dialog that is already showing.
                PrivacyDialogs.instance.getDialogQueue().clear();
            }
        };
    }
}
