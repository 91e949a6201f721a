/*
 * Sends an email, a type and a verification code to ApiRepository.verifyEmail and reports the
 * outcome to a DualStringCallback. Unlike the other presenters here, it keeps the view in its own
 * field rather than extending BasePresenter. The request is tied to the view's lifecycle. An error
 * code is passed to onSuccessMessage, and a success passes the email to onErrorNotice.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.DualStringCallback;
import com.rentarex.result.BaseResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EmailVerifyPresenter {
    /**
     * Set once in the constructor, which checks it for null. It is used both for the lifecycle
     * binding and for every callback.
     */
    @NotNull
    private final DualStringCallback view;

    public EmailVerifyPresenter(@NotNull DualStringCallback view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @NotNull
    public final DualStringCallback getView() {
        return this.view;
    }

    /**
     * Each call starts its own request. email is final so the observer can pass it back to the
     * view.
     */
    public final void verifyEmail(@NotNull final String email, @NotNull String type, @NotNull String verifyCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        Observable observable = ApiRepository.Companion.getLazyInstance().verifyEmail(email, type, verifyCode);
        RxUtils.bindLifecycle(observable, view.bindToLifecycle())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str;
                        // Converts the throwable into the code string that is passed on. The three
                        // string arguments are passed to ErrorClassifier as given.
                        str = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                        view.onSuccessMessage(str);
                    }

                    public void handleResult(@NotNull BaseResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        // The content of the result is not examined. Only the email the caller
                        // supplied goes to the view.
                        view.onErrorNotice(email);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult) o);
                    }
                });
    }
}
