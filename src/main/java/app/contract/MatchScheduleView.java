/*
 * Callbacks for the schedule page; the result, empty and no-network callbacks all carry the date
 * and match id they answer, and lists are raw ArrayLists.
 */
package app.contract;

import java.util.ArrayList;

/**
 * MatchScheduleActivity as MatchSchedulePresenter drives it: the date strip and the day's matches.
 */
public interface MatchScheduleView {
    void showDates(ArrayList dateList);

    void showMatchList(ArrayList matchList, String date, String matchId);

    void showNoSchedule(String date, String matchId);

    void showNoInternet(String date, String matchId);

    void setMatchSelection(int matchIndex);

    void refreshMatches();
}
