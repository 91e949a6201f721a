/*
 * Claims a coupon for a user and reports to a CouponReceiveCallback view, passing userId back with
 * every callback. The request is bound to the view lifecycle via compose. One request yields two
 * view calls: first onCouponReceiveError when the subscription starts, then either
 * onCouponReceived with the result or onCouponReceiveFailed with a mapped error code.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.rx.BaseObserver;
import callback.CouponReceiveCallback;
import com.rentarex.result.ApkReceiveCouponResult;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveCouponPresenter extends BasePresenter {
    private final String tag = ReceiveCouponPresenter.class.getSimpleName();

    public ReceiveCouponPresenter(CouponReceiveCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void receiveCoupon(final String userId, String userToken) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        ApiRepository.getLazyInstance().receiveCoupon(userId, userToken).compose(((CouponReceiveCallback) this.getView()).bindToLifecycle()).subscribe(new BaseObserver() {
            public void handleResult(ApkReceiveCouponResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                ((CouponReceiveCallback) ReceiveCouponPresenter.this.getView()).onCouponReceived(t, userId);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String code = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                ((CouponReceiveCallback) ReceiveCouponPresenter.this.getView()).onCouponReceiveFailed(code, userId);
            }

            @Override
            public void onNext(Object o) {
                handleResult((ApkReceiveCouponResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                // This view call happens at subscribe time, before the request has any outcome, so
                // it runs on every receiveCoupon call, including ones that later succeed.
                super.onSubscribe(d);
                ((CouponReceiveCallback) ReceiveCouponPresenter.this.getView()).onCouponReceiveError(userId);
            }
        });
    }
}
