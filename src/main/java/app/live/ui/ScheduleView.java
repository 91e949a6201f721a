/*
 * Declares a schedule list that is shown with a row, appended, updated, cleared or reloaded. It
 * also covers removal by id, enabled and loading flags, an empty state, and a detail view taking a
 * Channel, EpgDate, EpgProgram and ReservationList.
 */
package app.live.ui;

import com.live.bean.EpgDate;
import com.live.db.ReservationList;
import com.rentarex.bean.EpgProgram;
import com.rentarex.result.Channel;

import java.util.ArrayList;

public interface ScheduleView {
    void appendSchedules(ArrayList list);

    void clearSchedules();

    void reload();

    void hideSchedule();

    void removeSchedule(int viewId);

    void setScheduleEnabled(boolean z);

    void setScheduleLoading(boolean z);

    void showScheduleDetail(Channel channel, EpgDate epgDate, EpgProgram epgProgram, ReservationList reservationList);

    void showScheduleEmpty();

    void showSchedules(ArrayList list, int row);

    void updateSchedules(ArrayList list);
}
