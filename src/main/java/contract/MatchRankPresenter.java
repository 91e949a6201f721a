/*
 * Single entry point, loadRanks, which takes the match name to load standings for.
 */
package contract;

import base.BasePresenter;

/**
 * Presenter of the rank page (MatchRankCategoryActivity): the leagues, then a league's table.
 */
public interface MatchRankPresenter extends BasePresenter {
    void loadRanks(String matchName);
}
