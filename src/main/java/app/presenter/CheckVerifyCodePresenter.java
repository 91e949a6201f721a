/*
 * Checks a phone verification code by calling ApiRepository.registerByPhone and tells a
 * FinishCallback view whether it passed. A return code of "0" triggers onFinish; any other return
 * code, or a thrown error, goes to onFinishFailed.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.FinishCallback;
import com.rentarex.result.CheckVerifiCodeResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 验证码校验请求
 */

public final class CheckVerifyCodePresenter extends BasePresenter<FinishCallback> {
    public CheckVerifyCodePresenter(FinishCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void checkVerifyCode(String phone, String areaCode, String verificationCode, String type, String area) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        Intrinsics.checkNotNullParameter(type, "type");
        // area is the only argument that is not null-checked; all five are passed in this order to
        // registerByPhone.
        Observable obs = ApiRepository.Companion.getLazyInstance().registerByPhone(phone, areaCode, verificationCode, type, area);
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<CheckVerifiCodeResult>() {
            public void handleResult(CheckVerifiCodeResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                if (Intrinsics.areEqual(t.getReturnCode(), "0")) {
                    getView().onFinish();
                } else {
                    // 校验验证码的失败回调
                    getView().onFinishFailed(t.getReturnCode());
                }
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // Transport and HTTP errors are turned into a code by ErrorClassifier, so the view
                // gets the same string-based failure callback as for a non-"0" return code.
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                getView().onFinishFailed(errorCode);
            }

            @Override
            public void onNext(CheckVerifiCodeResult o) {
                handleResult(o);
            }
        });
    }
}
