/*
 * Declares showing, appending and hiding raw match lists, plus an empty state.
 */
package app.live.ui;

import java.util.List;

public interface MatchListView {
    void appendMatchList(List list);

    void hideMatchList();

    void showMatchEmpty();

    void showMatchList(List list);
}
