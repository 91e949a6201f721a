/*
 * Rank page callbacks: a loading flag and its hide, the league list, all rank tables or a single
 * one, and the no-data and no-internet states.
 */
package contract;

import com.rentarex.result.ShelveMatch;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MatchScoreRank;

/**
 * The rank page as VoiceSearchMatchPresenter drives it.
 */
public interface MatchRankView {
    void setLoading(boolean active);

    void hideLoading();

    void showMatches(List<ShelveMatch> matchList);

    void showRanks(ArrayList<MatchScoreRank> ranks);

    void showRank(MatchScoreRank rank);

    void showNoData();

    void showNoInternet();
}
