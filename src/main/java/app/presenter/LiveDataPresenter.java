/*
 * Runs a live-data search for a value and page size and passes the result or a classified error
 * code to a LiveDataCallback view, keeping at most one stored disposable so a new search cancels
 * the one before it.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.LiveDataCallback;
import com.rentarex.result.GetLiveDataResult;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for [searchLive]. The [onSubscribe] callback disposes any previous
 * in-flight request before recording the new disposable, and success forwards
 * the payload to the view.
 */
public final class LiveDataPresenter extends BasePresenter<LiveDataCallback> {
    private Disposable disposable;

    public LiveDataPresenter(LiveDataCallback view) {
        super(view);
    }

    /**
     * Disposes the stored request, if any, and clears the field; fetchLiveData calls it before
     * storing the next disposable.
     */
    private final void clearDisposable() {
        if (this.disposable != null) {
            RxUtils.disposeQuietly(this.disposable);
        }
        this.disposable = null;
    }

    public final void fetchLiveData(String value, int pageSize) {
        final LiveDataPresenter presenter = this;
        // Unlike the presenters that use getLifecycleProvider, this one binds to the view's
        // bindLifecycle() result.
        RxUtils.bindLifecycle(ApiRepository.companion.getLazyInstance().searchLive(value, pageSize), presenter.getView().bindLifecycle()).subscribe(new BaseObserver<GetLiveDataResult>() {
            public void onNext(GetLiveDataResult t) {
                super.onNext(t);
                presenter.getView().onLiveData(t.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                presenter.getView().onLiveDataFailed(errorCode);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Clearing before assigning means that starting a second search disposes the
                // first, so the earlier request's callbacks no longer reach the view.
                presenter.clearDisposable();
                presenter.disposable = d;
            }
        });
    }
}
