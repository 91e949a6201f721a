/*
 * Drives a lineup view for one match. subscribe reads the game id from the view's match and hides
 * the lineup when there is none; otherwise it shows a loading state and asks the request presenter
 * to fetch lineup data. The reply arrives in onLineup or onLineupFailed. Both end the loading
 * state, and then either fill the view with both teams or hide it. The fragment supplies the
 * lifecycle binding that bindLifecycle returns.
 */
package app.live.channel;


import app.mvp.BaseMvpFragment;

import com.rentarex.result.LineupData;
import com.rentarex.result.Match;

import app.live.ui.ScreenView;
import app.live.ui.LineupView;

import app.lifecycle.LifecycleTransformer;

import callback.LineupCallback;

import app.net.RxUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LineupPresenter implements ScreenView, LineupCallback {
    private final app.presenter.LineupPresenter requester;
    private LineupView view;
    private BaseMvpFragment frag;

    public LineupPresenter(BaseMvpFragment fragment, LineupView lineupView) {
        Intrinsics.checkNotNullParameter(fragment, "frag");
        Intrinsics.checkNotNullParameter(lineupView, "view");

        this.frag = fragment;
        this.view = lineupView;
        // The request object is given this presenter, which implements LineupCallback.
        this.requester = new app.presenter.LineupPresenter(this);
    }


    @Override
    public void release() {
    }

    @Override
    public void subscribe() {
        Match match = view.getLineupMatch();
        String gameId = match != null ? match.getGameId() : null;

        // A null match, a null id, or an id that RxUtils.isEmptyString rejects all end here, and
        // no request is sent.
        if (RxUtils.isEmptyString(gameId)) {
            view.hideLineup();
            return;
        }

        view.showLineupLoading();
        requester.loadLineup(gameId);
    }

    @Override
    public void onLineupFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        view.hideLineupLoading();
        view.hideLineup();
    }

    @Override
    public void onLineup(LineupData lineupData) {
        Intrinsics.checkNotNullParameter(lineupData, "lineupData");
        view.hideLineupLoading();

        // Both teams are required. If either is missing, the whole lineup is hidden rather than
        // showing one side.
        if (lineupData.getTeam_a() != null
                && lineupData.getTeam_b() != null) {
            view.showLineup(
                    lineupData.getTeam_a().getGoalkeeper(),
                    lineupData.getTeam_a().getPlayerList(),
                    lineupData.getTeam_b().getGoalkeeper(),
                    lineupData.getTeam_b().getPlayerList()
            );
        } else {
            view.hideLineup();
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return frag.getLifecycleBinder();
    }
}
