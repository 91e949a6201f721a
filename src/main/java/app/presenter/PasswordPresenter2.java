/*
 * Sends a password to ApiRepository.verifyPassword, ties the request to the view's lifecycle and
 * reports the outcome to a BaseResultCallback. When the request succeeds, the password is stored
 * in UserSession before the view is told.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import app.user.UserSession;
import callback.BaseResultCallback;
import com.rentarex.result.BaseResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PasswordPresenter2 extends BasePresenter {
    public PasswordPresenter2(@NotNull BaseResultCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * pwd is final so the observer can store it after the answer arrives.
     */
    public final void submitPassword(final String pwd) {
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        Observable observable = ApiRepository.Companion.getLazyInstance().verifyPassword(pwd);
        RxUtils.bindLifecycle(observable, ((BaseResultCallback) getView()).bindToLifecycle())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str;
                        // Converts the throwable into the code string the view shows. The three
                        // string arguments are passed to ErrorClassifier as given. On this path
                        // nothing is stored.
                        str = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                        ((BaseResultCallback) getView()).onBaseFailed(str);
                    }

                    public void handleResult(@NotNull BaseResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        // This runs for every emitted result, because the return code is not
                        // examined first. The save happens before onBaseResult, so the view
                        // already sees the stored value.
                        UserSession.INSTANCE.savePassword(pwd);
                        ((BaseResultCallback) getView()).onBaseResult(t);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult) o);
                    }
                });
    }
}
