/*
 * Paging presenter contract: loadMatch picks the category, loadNext and loadPrevious move through
 * it, and canGoForward and canGoBack tell whether each move is possible. onReload and resetState
 * redo the load or clear its state.
 */
package contract;

import com.rentarex.result.Match;

import base.BasePresenter;

/**
 * Presenter of MatchCategoryActivity (app.livematch.MatchListPresenter): a category's schedule,
 * paged back and forward.
 */
public interface MatchCategoryPresenter extends BasePresenter {
    void loadMatch(String match, String gameId);

    void loadNext();

    void loadPrevious();

    boolean canGoForward();

    boolean canGoBack();

    void onReload();

    void resetState();

    /** Re-reads the reminder state of one match and shows it. */
    void subscribeMatch(Match match);

    void onDestroy();
}
