/*
 * Extends BasePresenter with reminder operations: set or clear a ReservationList, hide, and show
 * errors or messages.
 */
package app.live.ui;

import base.BasePresenter;

import com.live.db.ReservationList;

public interface ReminderView extends BasePresenter {
    void clearReminders();

    void hideReminder();

    void setReminders(ReservationList reservationList);

    void showReminderError(String str);

    void showReminderMessage(String str);
}
