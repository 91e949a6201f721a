/*
 * Loads match statistics for a game id and two team names through ApiRepository.getGameByTeams,
 * ties the request to the view's lifecycle and passes the data part of the response to a
 * MatchStatCallback. Errors are turned into a code by ErrorClassifier and sent to
 * onMatchStatFailed. Each call starts a separate request, and earlier ones are not cancelled.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.MatchStatCallback;
import com.rentarex.result.MatchStatResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MatchStatPresenter extends BasePresenter {
    public MatchStatPresenter(@NotNull MatchStatCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * All three arguments are checked for null and passed to the repository unchanged.
     */
    public final void loadMatchStat(@NotNull String gameId, @NotNull String visitTeamName, @NotNull String homeTeamName) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(visitTeamName, "visitTeamName");
        Intrinsics.checkNotNullParameter(homeTeamName, "homeTeamName");
        Observable observable = ApiRepository.Companion.getLazyInstance().getGameByTeams(gameId, visitTeamName, homeTeamName);
        RxUtils.bindLifecycle(observable, ((MatchStatCallback) getView()).bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str3;
                        // Converts the throwable into the code string the view shows. The three
                        // string arguments are passed to ErrorClassifier as given.
                        str3 = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                        ((MatchStatCallback) getView()).onMatchStatFailed(str3);
                    }

                    // Only getData() goes to onMatchStat, without any check of the return code or
                    // of null data.
                    public void handleResult(@NotNull MatchStatResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        ((MatchStatCallback) getView()).onMatchStat(t.getData());
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((MatchStatResult) o);
                    }
                });
    }
}
