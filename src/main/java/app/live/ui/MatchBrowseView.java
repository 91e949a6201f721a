/*
 * Declares a Match browse list that is shown, appended or updated with raw ArrayLists, plus clear,
 * refresh and loading toggles.
 */
package app.live.ui;

import com.rentarex.result.Match;

import java.util.ArrayList;

public interface MatchBrowseView {
    void appendBrowseList(ArrayList arrayList);

    void clearBrowse();

    Match getBrowseMatch();

    void hideBrowseLoading();

    void refreshBrowse();

    void showBrowseList(ArrayList arrayList);

    void showBrowseLoading();

    void updateBrowseList(ArrayList arrayList);
}
