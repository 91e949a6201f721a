/*
 * Sends a phone verification code through a lazily created helper and forwards the outcome to the
 * view: onStatusChanged reports success and onStatusFailed passes the error code on. No loading
 * indicator is shown or hidden here, and cancel is ignored.
 */
package app.account3;

import base.BasePresenter;

import callback.BaseCallback;
import callback.StatusCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.lifecycle.LifecycleTransformer;

import app.presenter.VerifyCodePresenter;

import ui.PhoneCodeView;

public final class PhoneCodePresenter implements BasePresenter, StatusCallback {
    private PhoneCodeView view;
    private final Lazy phoneHelper$delegate;

    public PhoneCodePresenter(PhoneCodeView view) {
        this.view = view;
        // Created on the first sendPhoneCode call, with this presenter as the status callback.
        this.phoneHelper$delegate = LazyKt.lazy(() -> new VerifyCodePresenter(this));
    }

    private final VerifyCodePresenter getPhoneHelper() {
        return (VerifyCodePresenter) this.phoneHelper$delegate.getValue();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        BaseCallback baseCallback = this.view;
        if (baseCallback != null) {
            return baseCallback.bindLifecycle();
        }
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onStatusChanged() {
        PhoneCodeView phoneCodeView = this.view;
        if (phoneCodeView != null) {
            phoneCodeView.onSendCodeSuccess();
        }
    }

    @Override
    public void onStatusFailed(String errCode) {
        PhoneCodeView phoneCodeView = this.view;
        if (phoneCodeView != null) {
            phoneCodeView.showSendCodeError(errCode);
        }
    }

    /**
     * Arguments pass through unchanged, with no checks for empty values here.
     */
    public void sendPhoneCode(String phone, String areaCode, String type) {
        getPhoneHelper().loadVerifyCode(phone, areaCode, type);
    }
}
