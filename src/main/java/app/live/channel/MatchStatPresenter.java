/*
 * Loads match statistics for the match shown in a MatchBrowseView and turns them into rows.
 * subscribe reads the game id and both team names and, when all are non-empty, shows loading and
 * asks the loader to fetch. The loader reports back through onMatchStat or onMatchStatFailed, and
 * bindLifecycle gives it the fragment's lifecycle binding. On success the card rows replace the
 * list, the shot rows are appended, and then the history list is updated.
 */
package app.live.channel;

import app.live.ui.MatchBrowseView;
import app.live.ui.OverlayView;
import callback.MatchStatCallback;
import app.lifecycle.LifecycleTransformer;
import app.mvp.BaseMvpFragment;
import app.net.RxUtils;

import com.live.R;
import com.rentarex.result.HistoryStat;
import com.rentarex.result.Match;
import com.rentarex.result.MatchStat;
import com.rentarex.result.MatchStatData;
import com.rentarex.result.Team;
import com.rentarex.result.TeamStat;

import stats.DataStatItem;
import stats.PercentStat;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchStatPresenter implements OverlayView, MatchStatCallback {

    /**
     * The request helper, built with this object as its callback.
     */
    private final app.presenter.MatchStatPresenter loader;

    private MatchBrowseView view;

    private BaseMvpFragment fragment;

    public MatchStatPresenter(@NotNull BaseMvpFragment frag, @NotNull MatchBrowseView view) {
        Intrinsics.checkNotNullParameter(frag, "frag");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = frag;
        this.view = view;
        this.loader = new app.presenter.MatchStatPresenter(this);
    }


    /**
     * Left empty: this class holds no subscription of its own.
     */
    @Override
    public void unsubscribe() {

    }

    /**
     * Builds six rows of team A against team B counts with localized labels and replaces the
     * browse list, so it must run before buildShotStats, which appends.
     */
    private void buildCardStats(MatchStat matchStat) {

        TeamStat teamA = matchStat.getTeam_a();
        TeamStat teamB = matchStat.getTeam_b();

        ArrayList statList = new ArrayList();
        statList.add(new DataStatItem(teamA.getFouls(), teamB.getFouls(),
                fragment.getString(R.string.match_stat_faults)));
        statList.add(new DataStatItem(teamA.getYellowCards(), teamB.getYellowCards(),
                fragment.getString(R.string.match_stat_yellow_cards)));
        statList.add(new DataStatItem(teamA.getRedCards(), teamB.getRedCards(),
                fragment.getString(R.string.match_stat_red_cards)));
        statList.add(new DataStatItem(teamA.getOffsides(), teamB.getOffsides(),
                fragment.getString(R.string.match_stat_offside)));
        statList.add(new DataStatItem(teamA.getCornerKicks(), teamB.getCornerKicks(),
                fragment.getString(R.string.match_stat_corner_kick)));
        statList.add(new DataStatItem(teamA.getSaveS(), teamB.getSaveS(),
                fragment.getString(R.string.match_stat_save)));
        view.showBrowseList(statList);
    }


    private void buildShotStats(MatchStat matchStat) {
        TeamStat teamA = matchStat.getTeam_a();
        TeamStat teamB = matchStat.getTeam_b();

        ArrayList statList = new ArrayList();

        int valA = RxUtils.parseIntOrZero(teamA.getPossession());
        int valB = RxUtils.parseIntOrZero(teamB.getPossession());
        // When both possession values parse to 0, the split shows 50 and 50 instead of an empty
        // bar.
        if (valA == 0 && valB == 0) {
            valA = valB = 50;
        }
        // true is passed only for the possession row; the two shot rows pass false.
        statList.add(new PercentStat(valA, valB,
                fragment.getString(R.string.match_stat_possession), true));

        valA = RxUtils.parseIntOrZero(teamA.getTargetCount());
        valB = RxUtils.parseIntOrZero(teamB.getTargetCount());
        statList.add(new PercentStat(valA, valB,
                fragment.getString(R.string.match_stat_inside_the_box), false));

        valA = RxUtils.parseIntOrZero(teamA.getShotCount());
        valB = RxUtils.parseIntOrZero(teamB.getShotCount());
        statList.add(new PercentStat(valA, valB,
                fragment.getString(R.string.match_stat_outside_the_box), false));

        view.appendBrowseList(statList);

    }

    @Override
    public void subscribe() {
        Match match = view.getBrowseMatch();
        // A missing match, id or team name falls back to "", so the check below rejects it.
        String gameId = "";
        String nameA = "";
        String nameB = "";
        if (null != match) {
            String id = match.getGameId();
            if (id != null) {
                gameId = id;
            }
            Team teamA = match.getTeam_a();
            if (teamA != null) {
                String name = teamA.getTeamName();
                if (name != null) {
                    nameA = name;
                }
            }
            Team teamB = match.getTeam_b();
            if (teamB != null) {
                String name = teamB.getTeamName();
                if (name != null) {
                    nameB = name;
                }
            }
        }
        // Any empty value clears the view instead of sending a request with partial data.
        if (RxUtils.isEmptyString(gameId) || RxUtils.isEmptyString(nameA) || RxUtils.isEmptyString(nameB)) {
            view.clearBrowse();
            return;
        }

        view.showBrowseLoading();
        loader.loadMatchStat(gameId, nameA, nameB);

    }


    @Override
    public void onMatchStatFailed(@NotNull String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // On failure the loading state is hidden and the browse content cleared.
        view.hideBrowseLoading();
        view.clearBrowse();
    }

    @Override
    @NotNull
    public LifecycleTransformer bindLifecycle() {
        return fragment.lifecycleBinding();
    }


    @Override
    public void onMatchStat(@Nullable MatchStatData matchStatData) {
        view.hideBrowseLoading();

        // The view is cleared when there is no data, or when it has neither statistics nor
        // history.
        if (null == matchStatData ||
                (null == matchStatData.getStatistics() && RxUtils.isNullOrEmptyList(matchStatData.getHistoryList()))) {
            view.clearBrowse();
        } else {
            MatchStat matchStat = matchStatData.getStatistics();
            // Statistics may be null while history exists; then only the history is shown and
            // refreshBrowse is not called.
            if (null != matchStat) {
                view.refreshBrowse();
                buildCardStats(matchStat);
                buildShotStats(matchStat);
            }
            ArrayList<HistoryStat> historyList = matchStatData.getHistoryList();
            if (null != historyList && !RxUtils.isNullOrEmptyList(historyList)) {
                view.updateBrowseList(historyList);
            }
        }
    }
}
