/*
 * Sends a login with email, type and password and reports through a StringPairCallback. Unlike the
 * other presenters here, it keeps its own non-null view reference instead of extending
 * BasePresenter. A result of any content is treated as success and answered through onErrorDetail.
 * Transport failures become a code from ErrorClassifier for onErrorMessage.
 */
package app.presenter;

import com.rentarex.result.BaseResult;

import app.api.ApiRepository;
import callback.StringPairCallback;
import kotlin.jvm.internal.Intrinsics;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;

public final class LoginPresenter {
    private final StringPairCallback view;

    public LoginPresenter(StringPairCallback view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void login(String email, String type, String pwd) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().login(email, type, pwd), view.getLifecycleProvider())
            .subscribe(new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResult((BaseResult) o);
                }

                public void handleResult(BaseResult t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    super.onNext(t);
                    // The result body is not inspected: any emitted BaseResult leads here, with
                    // the password first and the email second, as the callback takes them.
                    view.onErrorDetail(pwd, email);
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    String errCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                    view.onErrorMessage(errCode);
                }
            });
    }

    public final StringPairCallback getView() {
        return view;
    }
}
