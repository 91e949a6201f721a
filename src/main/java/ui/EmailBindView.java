/*
 * Callbacks a presenter calls on the view: loading shown and hidden, code sent, success, and
 * failure with an error code string.
 */
package ui;

import callback.BaseCallback;

/**
 * ChangeEmailDialog as EmailBindPresenter drives it: code sent, email changed, errors.
 */
public interface EmailBindView extends BaseCallback {
    void showLoading();

    void hideLoading();

    void onSendCodeSuccess();

    void showSuccess();

    void onError(String errorCode);
}
