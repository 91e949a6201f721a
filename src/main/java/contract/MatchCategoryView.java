/*
 * Category schedule callbacks: a loading flag, empty and error states, a page of matches with its
 * offset, the shelved matches, and one match's reminder state.
 */
package contract;

import com.rentarex.result.Match;
import com.rentarex.result.ShelveMatch;

import java.util.ArrayList;
import java.util.List;

/**
 * MatchCategoryActivity as MatchListPresenter drives it.
 */
public interface MatchCategoryView {
    void setLoading(boolean loading);

    void showEmpty();

    void showError();

    void showMatches(ArrayList<Match> matchList, int offset);

    void showShelvedMatches(List<ShelveMatch> shelvedMatches);

    void showSubscribed(Match match);
}
