/*
 * Sends a phone number, area code, verification code and login type to ApiRepository.loginByPhone
 * and reports the outcome to a WarningCallback. Like EmailVerifyPresenter, it keeps the view in
 * its own field rather than extending BasePresenter. The request is tied to the view's lifecycle.
 * An error code goes to onWarningFailed, and a success passes the phone number back to onWarning.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.WarningCallback;
import com.rentarex.result.BaseResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PhoneLoginPresenter {
    /**
     * Set once in the constructor, which checks it for null. It supplies the lifecycle binding and
     * receives every callback.
     */
    @NotNull
    private final WarningCallback view;

    public PhoneLoginPresenter(@NotNull WarningCallback view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @NotNull
    public final WarningCallback getView() {
        return this.view;
    }

    /**
     * Each call starts its own request. phone is final so the observer can pass it back to the
     * view.
     */
    public final void login(@NotNull final String phone, @NotNull String areaCode, @NotNull String verifyCode, @NotNull String loginType) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        Observable observable = ApiRepository.Companion.getLazyInstance().loginByPhone(phone, areaCode, verifyCode, loginType);
        Observable bindLifecycle = RxUtils.bindLifecycle(observable, view.bindToLifecycle());
        bindLifecycle.subscribe(new BaseObserver() {
            @Override
            public void onError(@NotNull Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String str;
                // Converts the throwable into the code string the view shows. The three string
                // arguments are passed to ErrorClassifier as given.
                str = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                view.onWarningFailed(str);
            }

            public void handleResult(@NotNull BaseResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // The result's content is not examined. Only the phone number the caller supplied
                // goes to the view.
                view.onWarning(phone);
            }

            @Override
            public void onNext(Object o) {
                handleResult((BaseResult) o);
            }
        });
    }
}
