/*
 * Fetches the subscribe list for an authId, bound to the view's lifecycle provider, and passes the
 * data or a failure code to a SubscribeListCallback view.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.SubscribeListCallback;
import com.rentarex.result.GetSubscribeResult;

import java.util.Objects;

/**
 * Fetches the subscribe list: forwards the data when the response carries it,
 * otherwise reports a failure with an empty message.
 */
public final class SubscribeListPresenter extends BasePresenter<SubscribeListCallback> {

    public SubscribeListPresenter(SubscribeListCallback view) {
        super(view);
    }

    public final void fetchSubscribeList(String authId) {
        final SubscribeListPresenter presenter = this;
        // Each call starts a new request and no disposable is kept, so overlapping calls can each
        // answer the view.
        RxUtils.bindLifecycle(ApiRepository.companion.getLazyInstance().getSubscribes(authId), presenter.getView().getLifecycleProvider()).subscribe(new BaseObserver<GetSubscribeResult>() {
            @Override
            public void onNext(GetSubscribeResult t) {
                super.onNext(t);
                if (t.getData() != null) {
                    presenter.getView().onSubscribeList(Objects.requireNonNull(t.getData()));
                } else {
                    presenter.getView().onSubscribeListFailed("");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are classified with "eb2", "500", "500", the same arguments the search
                // presenters use.
                String errorCode2 = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                presenter.getView().onSubscribeListFailed(errorCode2);
            }
        });
    }
}
