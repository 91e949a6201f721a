/*
 * Fetches exchange-order information through the shared ApiRepository, tied to the
 * ExchangeOrderCallback view's lifecycle. Any result is handed unchanged to onExchangeOrderInfo,
 * with no check of its return code. A failure becomes a code string from ErrorClassifier for
 * onExchangeOrderFailed.
 */
package app.presenter;

import com.rentarex.result.GetExchangeOrderInfoResult;

import app.api.ApiRepository;
import callback.ExchangeOrderCallback;
import kotlin.jvm.internal.Intrinsics;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;

public final class ExchangeOrderPresenter extends BasePresenter {
    public ExchangeOrderPresenter(ExchangeOrderCallback view) {
        super(view);
    }

    public final void fetchExchangeOrders() {
        RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().getExchangeOrderInfo(), ((ExchangeOrderCallback) getView()).getLifecycleProvider())
            .subscribe(new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResult((GetExchangeOrderInfoResult) o);
                }

                public void handleResult(GetExchangeOrderInfoResult t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    // The base observer sees the result before the view does; the view callback
                    // only runs after super.onNext returns.
                    super.onNext(t);
                    ((ExchangeOrderCallback) ExchangeOrderPresenter.this.getView()).onExchangeOrderInfo(t);
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    String errCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                    ((ExchangeOrderCallback) ExchangeOrderPresenter.this.getView()).onExchangeOrderFailed(errCode);
                }
            });
    }
}
