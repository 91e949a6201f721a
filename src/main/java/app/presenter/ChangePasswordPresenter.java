/*
 * Sends the current and new password to ApiRepository.updatePassword, ties the request to the
 * view's lifecycle and reports the outcome to a ReportCallback. A success forwards the whole
 * BaseResult to onReport without inspecting it. An error is turned into a code by ErrorClassifier
 * and sent to onReportFailed.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.ReportCallback;
import com.rentarex.result.BaseResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ChangePasswordPresenter extends BasePresenter {
    public ChangePasswordPresenter(@NotNull ReportCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Both strings go to updatePassword unchanged. Each call starts a separate request, and
     * nothing cancels an earlier one.
     */
    public final void changePassword(@NotNull String password, @NotNull String newPwd) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(newPwd, "newPwd");
        Observable observable = ApiRepository.Companion.getLazyInstance().updatePassword(password, newPwd);
        RxUtils.bindLifecycle(observable, ((ReportCallback) getView()).bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str;
                        // Converts the throwable into the code the view shows. The three string
                        // arguments are passed to ErrorClassifier as given.
                        str = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                        ((ReportCallback) getView()).onReportFailed(str);
                    }

                    // Reached through onNext. The server's answer is passed on as is, so any check
                    // of its return code is left to the view.
                    public void handleResult(@NotNull BaseResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        ((ReportCallback) getView()).onReport(t);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult) o);
                    }
                });
    }
}
