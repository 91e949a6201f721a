/*
 * Loads one page of a column's shelf and reports to a ShelveCallback view, passing the caller's
 * requestId back with each callback. Only the newest request stays live: each new subscription
 * disposes the one held in the disposable field and takes its place, so an earlier, slower request
 * cannot deliver a late page. Requests are also bound to the view lifecycle.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.ShelveCallback;
import com.rentarex.result.GetShelveResult;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ShelvePresenter2 extends BasePresenter {
    private String tag = ShelvePresenter2.class.getSimpleName();
    /**
     * Holds the subscription of the latest loadShelve call. It is null until the first
     * subscription and is replaced in onSubscribe.
     */
    private Disposable disposable;

    public ShelvePresenter2(ShelveCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final Disposable getDisposable() {
        return this.disposable;
    }

    public final void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * requestId is final so the observer can hand it back with either the result or the failure.
     */
    public final void loadShelve(final int requestId, String columnType, int pageIndex, int pageSize, Integer tick, int isScroll) {
        Intrinsics.checkNotNullParameter(columnType, "columnType");
        RxUtils.bindLifecycle(ApiRepository.getLazyInstance().getColumnPage(requestId, columnType, pageIndex, pageSize, tick, isScroll), ((ShelveCallback) this.getView()).bindToLifecycle()).subscribe(new BaseObserver() {
            public void handleResult(GetShelveResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                ((ShelveCallback) ShelvePresenter2.this.getView()).onShelve(t, requestId);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String code = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                ((ShelveCallback) ShelvePresenter2.this.getView()).onShelveFailed(code, Integer.valueOf(requestId));
            }

            @Override
            public void onNext(Object o) {
                handleResult((GetShelveResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                super.onSubscribe(d);
                // Example: loadShelve(1, …) is followed by loadShelve(2, …) before request 1
                // answers. The second onSubscribe finds request 1's subscription undisposed and
                // disposes it, so only request 2 reaches the view. A subscription that is already
                // disposed is simply replaced.
                boolean isDisposable = ShelvePresenter2.this.getDisposable() != null && !ShelvePresenter2.this.getDisposable().isDisposed();
                if (isDisposable) {
                    Disposable previous = ShelvePresenter2.this.getDisposable();
                    if (previous != null) {
                        previous.dispose();
                    }
                }

                ShelvePresenter2.this.setDisposable(d);
            }
        });
    }
}
