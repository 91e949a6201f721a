/*
 * Requests an email code and tells CompletionCallback whether the request went through. Unlike the
 * other presenters, it keeps its own view field instead of extending BasePresenter, which is why
 * getView is public and needs no cast. Any emitted reply counts as completion; its content is not
 * examined.
 */
package app.presenter;

import com.rentarex.result.BaseResult;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.CompletionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SendEmailPresenter {
    private final CompletionCallback view;

    public SendEmailPresenter(CompletionCallback view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final CompletionCallback getView() {
        return this.view;
    }

    public final void sendEmailCode(String email, String type) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(type, "type");
        // Email and type are passed to the repository in that order, and the call is bound to the
        // view's lifecycle.
        RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance()
            .sendEmailCode(email, type), this.view.bindToLifecycle())
            .subscribe(new BaseObserver<BaseResult>() {


                public void handleSuccess(BaseResult t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    super.onNext(t);
                    getView().onCompleted();
                }


                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    String errCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                    // The view receives the derived error code, not the throwable.
                    getView().onError(errCode);
                }

                @Override
                public void onNext(BaseResult o) {
                    handleSuccess(o);
                }
            });
    }
}
