/*
 * Sends an email, password and verification code through ApiRepository.resetPasswordByEmail and
 * leaves the outcome to a RegisterObserver. That observer reports to the AckCallback view held
 * here. This class does not extend BasePresenter, so it keeps the view itself and exposes it
 * through getView for the observer.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.RxUtils;
import callback.AckCallback;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterPresenter {
    private final AckCallback view;

    public RegisterPresenter(AckCallback view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final AckCallback getView() {
        return this.view;
    }

    public final void registerByEmail(String email, String password, String verifyCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        Observable observable = ApiRepository.getLazyInstance().resetPasswordByEmail(email, password, verifyCode);
        // The password goes to the observer so that it is stored only after the server accepts the
        // request.
        RxUtils.bindLifecycle(observable, this.view.bindToLifecycle()).subscribe(new RegisterObserver(password, this));
    }
}
