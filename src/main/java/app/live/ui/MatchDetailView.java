/*
 * Declares reading a Match and showing or hiding its detail from two lists and its loading state.
 */
package app.live.ui;

import com.rentarex.result.Match;

import java.util.ArrayList;

public interface MatchDetailView {
    Match getMatch();

    void hideMatchDetail();

    void hideMatchLoading();

    void showMatchDetail(ArrayList arrayList, ArrayList arrayList2);

    void showMatchLoading();
}
