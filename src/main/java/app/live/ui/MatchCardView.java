/*
 * Declares match card display: clearing, loading toggles, a MatchScoreRank listener, card lists
 * and reading the Match.
 */
package app.live.ui;

import app.adapter.MatchScoreRank;

import com.rentarex.result.Match;

import java.util.ArrayList;

public interface MatchCardView {
    void clearCards();

    void hideCardLoading();

    void setCardListener(MatchScoreRank matchScoreRank);

    void showCardLoading();

    void showMatchCards(ArrayList<MatchScoreRank> arrayList);

    Match getCardMatch();
}
