package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.FreeDataCallback;
import com.rentarex.result.FreeResult;

/**
 * Presenter for [getFreeTime]. On success the free payload is forwarded to the
 * view; any failure is classified via [ErrorClassifier], printed to stderr and
 * routed to [onFreeDataFailed].
 */
public final class FreePresenter extends BasePresenter<FreeDataCallback> {

    public FreePresenter(FreeDataCallback view) {
        super(view);
    }

    public final void loadFree() {
        final FreePresenter presenter = this;
        RxUtils.bindLifecycle(ApiRepository.companion.getLazyInstance().getFreeTime(), presenter.getView().getLifecycleProvider()).subscribe(new BaseObserver<FreeResult>() {
            public void onNext(FreeResult t) {
                super.onNext(t);
                // The data is forwarded even when it is null, so the view must handle a missing
                // payload.
                presenter.getView().onFreeData(t.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                // The stack trace is printed in addition to reporting the error code.
                e.printStackTrace();
                presenter.getView().onFreeDataFailed(errorCode);
            }
        });
    }
}
