/*
 * Requests match data for a match and date, then hands the team list to a ListPageCallback view,
 * echoing the date and matchId so the view can tell which page the answer belongs to. Success and
 * failure each end in one view call, and responses lacking data are pushed down the error path.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.ListPageCallback;
import com.rentarex.result.FootballMatchResult;

/**
 * Loads the football match team list for a date and forwards it to the view.
 */
public final class FootballMatchPresenter extends BasePresenter<ListPageCallback> {

    public FootballMatchPresenter(ListPageCallback view) {
        super(view);
    }

    /**
     * matchId is never sent to the server; only match, date and onSuccess go to getMatchAuthInfo,
     * and matchId is returned to the view with the result.
     */
    public final void loadFootballMatch(String match, String date, String matchId, String onSuccess) {
        final ListPageCallback displayDate = getView();
        RxUtils.bindLifecycle(
                        ApiRepository.companion.getLazyInstance()
                                .getMatchAuthInfo(match, date, onSuccess),
                        displayDate.getLifecycleProvider())
                .subscribe(
                        new BaseObserver<FootballMatchResult>() {

                            public void onNext(FootballMatchResult authResult) {
                                super.onNext(authResult);
                                // A response without data is reported to the view as a failure.
                                if (authResult == null || authResult.getData() == null) {
                                    // Calling onError here runs the override below, so an empty
                                    // response is classified and reported through onPageFailed
                                    // exactly like a network error.
                                    onError(new IllegalStateException("Match response has no data"));
                                    return;
                                }
                                getView()
                                        .onListPageLoaded(
                                                authResult.getData().getTeamList(), date, matchId);
                            }

                            @Override
                            public void onError(Throwable liveData) {
                                super.onError(liveData);
                                String errorCode =
                                        ErrorClassifier.toErrorCode(
                                                liveData,
                                                "eb2",
                                                "500",
                                                "500");
                                // The view captured at call time receives the failure, while
                                // onNext looks the view up again with getView().
                                displayDate.onPageFailed(errorCode, date, matchId);
                            }
                        });
    }
}
