/*
 * Sends a status value to ApiRepository.checkRestrictedStatus and reports the outcome to a
 * ResetCallback. The lifecycle transformer is applied directly with compose rather than through
 * RxUtils.bindLifecycle. The presenter keeps the latest subscription in a field: when a new
 * subscription starts, the previous one is disposed if it is still active. A success calls onReset
 * with no data. An error is turned into a code by ErrorClassifier and sent to onResetFailed.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.rx.BaseObserver;
import callback.ResetCallback;
import com.rentarex.result.BaseResult;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusUpdatePresenter extends BasePresenter {
    /**
     * Holds the subscription of the most recent request. It can also be read and replaced through
     * the accessor methods.
     */
    @Nullable
    private Disposable disposable;

    public StatusUpdatePresenter(@NotNull ResetCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Each call starts a new request. The previous request is cancelled only once this new one
     * subscribes.
     */
    public final void updateStatus(@NotNull final String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        Observable observable = ApiRepository.Companion.getLazyInstance().checkRestrictedStatus(status);
        observable.compose(((ResetCallback) getView()).bindToLifecycle())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str;
                        // Converts the throwable into the code string the view shows. The three
                        // string arguments are passed to ErrorClassifier as given.
                        str = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                        ((ResetCallback) getView()).onResetFailed(str);
                    }

                    // The old subscription is disposed before the new one is stored, so the
                    // request that has just started is never cancelled here.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                        super.onSubscribe(d);
                        // Cancel the previous request that is still running
                        Disposable disp = disposable;
                        if (disp != null) {
                            boolean isDisp = disp.isDisposed();
                            if (!isDisp && disp != null) {
                                disp.dispose();
                            }
                        }
                        disposable = d;
                    }

                    // Reached through onNext. The result's content is ignored, and the view is
                    // only told that the request succeeded.
                    public void handleResult(@NotNull BaseResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        ((ResetCallback) getView()).onReset();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult) o);
                    }
                });

    }

    /**
     * Returns the subscription of the latest request, or null before the first one.
     */
    @Nullable
    public final Disposable getDisposable() {
        return this.disposable;
    }

    /**
     * Replaces the stored subscription without disposing the old one. A value set here is disposed
     * by the next updateStatus subscription if it is still active then.
     */
    public final void setDisposable(@Nullable Disposable disposable) {
        this.disposable = disposable;
    }
}
