/*
 * Queries coupons for a user through ApiRepository and reports to a CouponQueryCallback view. The
 * request is bound to the view's lifecycle and then filtered by HasDataPredicate. A result whose
 * data is null is dropped without any callback. Accepted results go to onCouponQuery. Errors
 * become a code that is passed to onCouponQueryFailed along with the caller's sourceId.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.rx.BaseObserver;
import callback.CouponQueryCallback;
import com.rentarex.result.ApkQueryCouponResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CouponPresenter extends BasePresenter {
    private final String tag;

    public CouponPresenter(CouponQueryCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.tag = CouponPresenter.class.getSimpleName();
    }

    // Adapts a Kotlin predicate to RxJava's filter by unboxing its result.
    private static final boolean isAccepted(Function1 predicate, Object o) {
        return (Boolean) predicate.invoke(o);
    }

    public final void queryCoupon(String userId, String userToken, String isPush, final String sourceId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        // isPush and sourceId are not null-checked and are passed on as given. sourceId is
        // captured so the failure callback can report which source the failed query was for.
        ApiRepository.getLazyInstance().queryCoupon(userId, userToken, isPush, sourceId).compose(((CouponQueryCallback) this.getView()).bindToLifecycle()).filter(o -> isAccepted(HasDataPredicate.INSTANCE, o)).subscribe(new BaseObserver() {
            public void handleResult(ApkQueryCouponResult apkQueryCouponResult) {
                Intrinsics.checkNotNullParameter(apkQueryCouponResult, "apkQueryCouponResult");
                super.onNext(apkQueryCouponResult);
                ((CouponQueryCallback) CouponPresenter.this.getView()).onCouponQuery(apkQueryCouponResult);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // ErrorClassifier turns the throwable into one code string, given these three
                // candidate codes, so the view never receives the throwable itself.
                String code = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                ((CouponQueryCallback) CouponPresenter.this.getView()).onCouponQueryFailed(code, sourceId);
            }

            @Override
            public void onNext(Object o) {
                handleResult((ApkQueryCouponResult) o);
            }
        });
    }
}
