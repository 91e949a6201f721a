/*
 * Callbacks on the bind-email dialog: loading display, code sending and verify errors, password
 * views, the device list with a temporary token, and invalid logins with or without retry.
 */
package app.bindemail;

import java.util.List;

import callback.BaseCallback;

/**
 * BindEmailDialog as its presenter (app.account3.LoginPresenter) drives it.
 */
public interface BindEmailView extends BaseCallback {
    void showLoading();

    void hideLoading();

    void onVerifyError(String errCode);

    void onVerifyCodeSent();

    void openForcePasswordChange();

    void showLoginDialog();

    void showPasswordView();

    void resetPasswordView();

    void showDeviceList(List deviceList, String tempToken, boolean update);

    void onLoginInvalid(boolean allowRetry);
}
