/*
 * Declares showing and hiding a lineup and its loading state, reading the Match, and showing two
 * LineupPlayer-list pairs.
 */
package app.live.ui;

import com.rentarex.result.LineupPlayer;
import com.rentarex.result.Match;

import java.util.List;

public interface LineupView {
    void hideLineup();

    void hideLineupLoading();

    void showLineupLoading();

    Match getLineupMatch();

    void showLineup(LineupPlayer lineupPlayer, List list, LineupPlayer lineupPlayer2, List list2);
}
