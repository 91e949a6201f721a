/*
 * Verifies an emailed code through ApiRepository.verifyEmailCode and reports to a
 * LoadErrorCallback view. It holds its own view reference instead of extending BasePresenter, and
 * the observer reaches that view through getView.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.LoadErrorCallback;
import com.rentarex.result.VerifyEmailCodeResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class EmailVerifyPresenter2 {
    private final LoadErrorCallback view;
    public EmailVerifyPresenter2(LoadErrorCallback view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final LoadErrorCallback getView() {
        return this.view;
    }

    /**
     * Any delivered result, whatever its return code, counts as success and hands the original
     * email and code back to onLoadErrorDetail; only a thrown error reaches onLoadError.
     */
    public final void verifyEmailCode(String email, String type, String verifyCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        Observable obs = ApiRepository.Companion.getLazyInstance().verifyEmailCode(email, type, verifyCode);
        Observable bound = RxUtils.bindLifecycle(obs, this.view.lifecycleTransformer());
        bound.subscribe(new BaseObserver<VerifyEmailCodeResult>() {
            public void handleResult(VerifyEmailCodeResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                getView().onLoadErrorDetail(email, verifyCode);
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // The second classifier code here is "500", where the login and phone-code
                // presenters pass "EA9".
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                getView().onLoadError(errorCode);
            }

            @Override
            public void onNext(VerifyEmailCodeResult o) {
                handleResult(o);
            }
        });
    }
}
