/*
 * Asks the server to send a verification code to a phone number through
 * ApiRepository.sendPhoneCode and reports to a StatusCallback view. Return code "0" calls
 * onStatusChanged. Any other code goes to onStatusFailed, and so does a classified code when the
 * request throws.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.StatusCallback;
import com.rentarex.result.GetVerifiCodeResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 验证码请求
 */

public final class VerifyCodePresenter extends BasePresenter<StatusCallback> {
    public VerifyCodePresenter(StatusCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * All three arguments must be non-null and are forwarded to sendPhoneCode as phone, areaCode,
     * type.
     */
    public final void loadVerifyCode(String phone, String areaCode, String type) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(type, "type");
        ApiRepository.Companion instance = ApiRepository.Companion;
        // The request is built and bound to the view's lifecycle in one step; no scheduler is set
        // here.
        Observable bound = RxUtils.bindLifecycle(instance.getLazyInstance().sendPhoneCode(phone, areaCode, type), getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<GetVerifiCodeResult>() {
            public void handleResult(GetVerifiCodeResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                if (Intrinsics.areEqual(t.getReturnCode(), "0")) {
                    getView().onStatusChanged();
                } else {
                    // 获取验证码的失败回调
                    getView().onStatusFailed(t.getReturnCode());
                }
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // Uses the same classifier codes as login and code checking ("EA7", "EA9", "500"),
                // not the "EA7", "500", "500" set used elsewhere.
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                getView().onStatusFailed(errorCode);
            }

            @Override
            public void onNext(GetVerifiCodeResult o) {
                handleResult(o);
            }
        });
    }
}
