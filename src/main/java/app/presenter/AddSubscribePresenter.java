/*
 * Sends an add-subscribe request for a type and content id, bound to the view's lifecycle
 * provider, and hands the result or a failure code to a SubscribeAddCallback.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.SubscribeAddCallback;
import com.rentarex.result.AddSubscribeResult;

/**
 * Presenter for [addSubscribe]. Emits the full [AddSubscribeResult] on success
 * and an error-code derived failure message otherwise.
 */
public final class AddSubscribePresenter extends BasePresenter<SubscribeAddCallback> {

    public AddSubscribePresenter(SubscribeAddCallback view) {
        super(view);
    }

    public final void addSubscribe(String type, String contentId) {
        final AddSubscribePresenter presenter = this;
        RxUtils.bindLifecycle(ApiRepository.companion.getLazyInstance().addSubscribe(type, contentId), presenter.getView().getLifecycleProvider()).subscribe(new BaseObserver<AddSubscribeResult>() {
            public void onNext(AddSubscribeResult t) {
                super.onNext(t);
                // The whole result is passed on unchecked, so the view must handle a result whose
                // data is missing.
                presenter.getView().onSubscribeAdded(t);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The throwable is reduced to an error code by ErrorClassifier with the arguments
                // "EA7", "500", "500", the same ones AddFavoritePresenter uses.
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                presenter.getView().onSubscribeAddFailed(errorCode);
            }
        });
    }
}
