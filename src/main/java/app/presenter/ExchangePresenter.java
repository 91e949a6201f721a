/*
 * Redeems an exchange code through ApiRepository and reports the outcome to an ExchangeCallback
 * view unless detach was called first. The request is not bound to a view lifecycle. Instead, both
 * callbacks check the detached flag, so the call runs to completion but its result or error is
 * dropped. A failure carries the server's own return code when the error is a ResultException, and
 * a fixed code otherwise.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.rx.BaseObserver;
import callback.ExchangeCallback;
import com.rentarex.converterFactory.bean.ResultException;
import com.rentarex.result.ExchangeResult;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangePresenter extends BasePresenter {
    public ExchangePresenter(ExchangeCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Set by detach and read inside the observer. Once true, it is never reset, so this presenter
     * delivers nothing afterwards.
     */
    private boolean detached;

    /** After this no result reaches the view (its dialog was dismissed). */
    public final void detach() {
        detached = true;
    }

    public final void exchange(String exchangeCode) {
        Intrinsics.checkNotNullParameter(exchangeCode, "exchangeCode");
        ApiRepository.getLazyInstance().exchangeCode(exchangeCode).subscribe(new BaseObserver() {
            public void handleResult(ExchangeResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // super.onNext runs before the detached check, so the base observer still sees
                // every result even after a detach.
                super.onNext(t);
                if (detached) {
                    return;
                }
                ((ExchangeCallback) ExchangePresenter.this.getView()).onExchange(t);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                if (detached) {
                    return;
                }
                // The cast below holds only if isResultError is true solely for a ResultException.
                // Every other error maps to the fixed code.
                if (ErrorClassifier.isResultError(e)) {
                    ExchangeCallback view = (ExchangeCallback) ExchangePresenter.this.getView();
                    String returnCode = ((ResultException) e).getReturnCode();
                    Intrinsics.checkNotNullExpressionValue(returnCode, "e as ResultException).returnCode");
                    view.onExchangeFailed(returnCode);
                } else {
                    ((ExchangeCallback) ExchangePresenter.this.getView()).onExchangeFailed("EA7");
                }

            }

            @Override
            public void onNext(Object o) {
                handleResult((ExchangeResult) o);
            }
        });
    }
}
