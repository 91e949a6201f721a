/*
 * Loads the score board for a match and two team names, then passes the data part of the response
 * to a MatchScoreBoardCallback. The presenter keeps the Disposable of its latest request in a
 * field. A new call disposes a previous request that has not finished, so at most one of these
 * requests is live per presenter. Errors are turned into a code by ErrorClassifier and sent to
 * onMatchScoreBoardFailed.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.MatchScoreBoardCallback;
import com.rentarex.result.MatchScoreBoardResult;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchScoreBoardPresenter extends BasePresenter {
    /**
     * Set in onSubscribe and read at the start of the next loadScoreBoard call. It stays null
     * until the first subscription.
     */
    @Nullable
    private Disposable disposable;

    public MatchScoreBoardPresenter(@NotNull MatchScoreBoardCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * The old request is disposed before the new one is created. Its observer then gets no further
     * events, so a late answer cannot overwrite the newer one.
     */
    public final void loadScoreBoard(@NotNull String matchName, @NotNull String visitTeamName, @NotNull String homeTeamName) {
        Intrinsics.checkNotNullParameter(matchName, "matchName");
        Intrinsics.checkNotNullParameter(visitTeamName, "visitTeamName");
        Intrinsics.checkNotNullParameter(homeTeamName, "homeTeamName");
        // Cancel a request that is still running before starting a new one
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Observable observable = ApiRepository.Companion.getLazyInstance().getMatchScore(matchName, visitTeamName, homeTeamName);
        RxUtils.bindLifecycle(observable, ((MatchScoreBoardCallback) getView()).bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                        super.onSubscribe(d);
                        // Stored so the next call can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str;
                        // Converts the throwable into the code string the view shows. The three
                        // string arguments are passed to ErrorClassifier as given.
                        str = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                        ((MatchScoreBoardCallback) getView()).onMatchScoreBoardFailed(str);
                    }

                    // Only getData() reaches the view, not the whole result; it is forwarded
                    // without any check.
                    public void handleResult(@NotNull MatchScoreBoardResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        ((MatchScoreBoardCallback) getView()).onMatchScoreBoard(t.getData());
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((MatchScoreBoardResult) o);
                    }
                });
    }
}
