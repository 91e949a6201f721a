/*
 * Password reset callbacks: loading, the e-mail code sent or failed, the code verified, a failed
 * e-mail login, and a forced password change.
 */
package contract;

import callback.BaseCallback;

/**
 * RetrievePasswordDialog (password reset by e-mail code) as app.account3.LoginPresenter2 drives it.
 */
public interface RetrieveView extends BaseCallback {
    void showLoading();

    void hideLoading();

    void onSendCodeSuccess();

    void onSendCodeFailure(String errorCode);

    void onVerifyCodeSuccess();

    void onEmailLoginFailed(String errorCode);

    void onForcePasswordChange();
}
