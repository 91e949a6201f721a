/*
 * Loads and shows the event lists of both teams for one match. subscribe requests events only for
 * a match that has started and has a non-empty game id, showing a loading state first; otherwise
 * it hides the detail. The reply arrives in onMatchEvent or onMatchEventFailed. onMatchEvent ends
 * loading and shows both lists when at least one has entries; onMatchEventFailed hides everything.
 */
package app.live.channel;


import com.rentarex.result.Match;
import com.rentarex.result.MatchEventData;
import com.rentarex.result.TeamEvent;

import app.live.ui.MatchDetailView;

import app.lifecycle.LifecycleTransformer;

import app.mvp.BaseMvpFragment;

import java.util.ArrayList;

import callback.MatchEventCallback;

import app.net.RxUtils;

import app.live.ui.SimpleView;

import kotlin.jvm.internal.Intrinsics;

public final class MatchEventPresenter implements SimpleView, MatchEventCallback {
    private final app.presenter.MatchEventPresenter requester;
    private MatchDetailView view;
    private BaseMvpFragment frag;

    public MatchEventPresenter(BaseMvpFragment fragment, MatchDetailView matchView) {
        Intrinsics.checkNotNullParameter(fragment, "frag");
        Intrinsics.checkNotNullParameter(matchView, "view");

        this.frag = fragment;
        this.view = matchView;
        this.requester = new app.presenter.MatchEventPresenter(this);
    }

    @Override
    public void subscribe() {
        Match match = view.getMatch();

        String gameId = null;
        if (match != null) {
            gameId = match.getGameId();
        }
        // A missing match or id becomes an empty string, which the emptiness check below then
        // rejects.
        if (gameId == null) {
            gameId = "";
        }

        // A null match counts as not started.
        boolean started = false;
        if (match != null && !match.isNotStarted()) {
            started = true;
        }

        if (started && !RxUtils.isEmptyString(gameId)) {
            view.showMatchLoading();
            requester.loadMatchEvents(gameId);
        } else {
            view.hideMatchDetail();
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void onMatchEvent(MatchEventData data) {
        view.hideMatchLoading();

        ArrayList<TeamEvent> a;
        ArrayList<TeamEvent> b;

        // A null at any step (data, team or its event list) gives an empty list for that team, so
        // a team without events is passed as an empty list.
        if (data != null && data.getTeam_a() != null && data.getTeam_a().getTeamEvent() != null) {
            a = data.getTeam_a().getTeamEvent();
        } else {
            a = new ArrayList<TeamEvent>();
        }

        if (data != null && data.getTeam_b() != null && data.getTeam_b().getTeamEvent() != null) {
            b = data.getTeam_b().getTeamEvent();
        } else {
            b = new ArrayList<TeamEvent>();
        }

        // One team with events is enough to show the detail; the other side is shown empty.
        if (!RxUtils.isNullOrEmptyList(a)
                || !RxUtils.isNullOrEmptyList(b)) {
            view.showMatchDetail(a, b);
        } else {
            view.hideMatchDetail();
        }
    }

    @Override
    public void onMatchEventFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        view.hideMatchLoading();
        view.hideMatchDetail();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return frag.getLifecycleBinder();
    }
}
