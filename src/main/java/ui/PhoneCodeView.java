/*
 * Two outcomes of sending a code: success, or an error that carries an error code string.
 */
package ui;

import callback.BaseCallback;

/**
 * A dialog that sends an SMS verification code through PhoneCodePresenter.
 */
public interface PhoneCodeView extends BaseCallback {
    void onSendCodeSuccess();

    void showSendCodeError(String errorCode);
}
