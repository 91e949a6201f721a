/*
 * Sends terminal authentication parameters to ApiRepository.terminalAuth, ties the request to the
 * view's lifecycle and reports the outcome to a LoadCallback. When a response has non-empty data,
 * that data is passed through CodeHelper.decode. The view then gets the auth version, the decoded
 * string (or "unknown" if decoding gives an empty string) and the raw data. A response with null
 * or empty data produces no callback. Errors are turned into a code by ErrorClassifier and sent to
 * onLoadFailed2.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import app.util.CodeHelper;
import callback.LoadCallback;
import com.rentarex.result.TerminalAuthResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TerminalAuthPresenter extends BasePresenter {
    private final String tag;

    public TerminalAuthPresenter(@NotNull LoadCallback view) {
        super(view);
        this.tag = TerminalAuthPresenter.class.getSimpleName();
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * authVersion is final so the observer can return it to the view. authType and schedulerType
     * are passed to the repository unchanged.
     */
    public final void authenticateTerminal(@NotNull final String authVersion, @NotNull String authCode, int authType, @NotNull String schedulerType) {
        Intrinsics.checkNotNullParameter(authVersion, "authVersion");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        Intrinsics.checkNotNullParameter(schedulerType, "schedulerType");
        Observable observable = ApiRepository.Companion.getLazyInstance().terminalAuth(authVersion, authCode, authType, schedulerType);
        RxUtils.bindLifecycle(observable, ((LoadCallback) getView()).bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str;
                        // The second argument given to ErrorClassifier here is "EA9", unlike the
                        // other presenters in this package. All three arguments are passed as
                        // given.
                        str = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                        // Whether or not the code equals "portal200001", str is reported through
                        // onLoadFailed2.
                        if (Intrinsics.areEqual(str, "portal200001")) {
                            ((LoadCallback) getView()).onLoadFailed2(str);
                        } else {
                            ((LoadCallback) getView()).onLoadFailed2(str);
                        }
                    }

                    // Only a result with non-null, non-empty data reaches the view. In every other
                    // case the request ends without any callback.
                    public void handleResult(@NotNull TerminalAuthResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        if (t.getData() != null) {
                            boolean isNullOrEmptyString = RxUtils.isEmptyString(t.getData());
                            if (!isNullOrEmptyString) {
                                // When decode returns an empty string, "unknown" is sent instead,
                                // so the view never receives an empty decoded value.
                                String str = CodeHelper.decode(t.getData());
                                if (RxUtils.isEmptyString(str)) {
                                    str = "unknown";
                                }
                                ((LoadCallback) getView()).onLoadResult(authVersion, str, t.getData());
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((TerminalAuthResult) o);
                    }
                });
    }
}
