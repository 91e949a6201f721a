/*
 * Drives the rank page in two steps. subscribe asks the league loader for the shelved leagues, and
 * the view lists them. loadRanks then asks the score-board loader for one league, and
 * onMatchScoreBoard flattens the answer into typed rows for the view. This presenter is the
 * callback of both loaders, so every result or failure comes back here and ends the loading state,
 * and failures show the no-internet page. bindLifecycle returns the activity's lifecycle binding.
 */
package app.livematch;

import com.rentarex.result.MatchScoreBoardData;
import com.rentarex.result.MatchScoreGroup;
import com.rentarex.result.MatchScoreTeam;
import com.rentarex.result.ShelveMatchList;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MatchScoreRank;
import app.lifecycle.LifecycleTransformer;
import app.presenter.MatchScoreBoardPresenter;
import app.presenter.ShelvePresenter;
import base.BaseActivity;
import callback.MatchScoreBoardCallback;
import callback.ShelveMatchCallback;
import contract.MatchRankPresenter;
import contract.MatchRankView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the rank page: lists the shelved leagues (epg/v2/getShelveMatch), then shows the
 * chosen league's table (score board): a league table, or one table per group.
 */
public final class VoiceSearchMatchPresenter implements MatchRankPresenter, ShelveMatchCallback, MatchScoreBoardCallback {
    private final BaseActivity activity;
    private final MatchRankView view;
    private final ShelvePresenter leagueLoader;
    private final MatchScoreBoardPresenter rankLoader;

    public VoiceSearchMatchPresenter(BaseActivity activity, MatchRankView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
        this.leagueLoader = new ShelvePresenter(this);
        this.rankLoader = new MatchScoreBoardPresenter(this);
    }

    @Override
    public void subscribe() {
        view.setLoading(true);
        leagueLoader.loadShelvedMatches();
    }

    @Override
    public void onShelveMatchList(ShelveMatchList shelveMatchList) {
        view.hideLoading();
        // A null result, a null list and an empty list all show the no-data page.
        if (shelveMatchList == null || shelveMatchList.getMatchList() == null || shelveMatchList.getMatchList().isEmpty()) {
            view.showNoData();
            return;
        }
        view.showMatches(shelveMatchList.getMatchList());
    }

    @Override
    public void onShelveMatchFailed(String errCode) {
        view.hideLoading();
        view.showNoInternet();
    }

    @Override
    public void loadRanks(String matchName) {
        view.setLoading(true);
        rankLoader.loadScoreBoard(matchName, "", "");
    }

    @Override
    public void onMatchScoreBoard(MatchScoreBoardData data) {
        view.setLoading(false);
        ArrayList<MatchScoreRank> ranks = new ArrayList<>();
        // A flat team list wins over groups. Its single header joins the season number and the
        // league name with a space.
        if (data != null && data.getTeamList() != null && !data.getTeamList().isEmpty()) {
            ranks.add(new MatchScoreRank(0, 0, data.getSeasonNum() + " " + data.getMatchName(), null, null));
            addTeams(ranks, data.getTeamList());
        } else if (data != null && data.getGroupList() != null) {
            // Row types are 0 header, 1 team, 2 highlighted team and 3 spacer. Two groups of two
            // teams give header, 1, 2, spacer, header, 1, 2: seven rows, numbered from 1 again in
            // each group.
            for (MatchScoreGroup group : data.getGroupList()) {
                // A spacer goes only between groups, never before the first one.
                if (!ranks.isEmpty()) {
                    ranks.add(new MatchScoreRank(3, 0, "", null, null));
                }
                ranks.add(new MatchScoreRank(0, 0, group.getGroupName(), null, null));
                addTeams(ranks, group.getTeamList());
            }
        }
        // Missing data or an empty group list leaves no rows. Groups with no teams still add
        // header rows, so they show as ranks.
        if (ranks.isEmpty()) {
            view.showNoData();
        } else {
            view.showRanks(ranks);
        }
    }

    /** Rows 1..n of a table; type 2 marks the highlighted (qualifying) teams. */
    private static void addTeams(ArrayList<MatchScoreRank> ranks, List<MatchScoreTeam> teams) {
        // Each call counts from zero, so positions restart for every table.
        int index = 0;
        for (MatchScoreTeam team : teams) {
            index++;
            // areEqual is null-safe: only "1" highlights a team, and null or any other value gives
            // type 1.
            ranks.add(new MatchScoreRank(Intrinsics.areEqual(team.isLight(), "1") ? 2 : 1, index, "", team, null));
        }
    }

    @Override
    public void onMatchScoreBoardFailed(String message) {
        view.setLoading(false);
        view.showNoInternet();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return activity.bindToLifecycle();
    }
}
