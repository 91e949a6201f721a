/*
 * Declares notification operations: adding and removing NotifyChannel entries, setting a
 * ReservationList, clearing, and showing a Channel list, a dialog, or a message with a long value.
 */
package app.live.ui;

import com.live.bean.NotifyChannel;
import com.live.db.ReservationList;
import com.rentarex.result.Channel;

import java.util.ArrayList;

public interface NotifyView {
    void clearNotify();

    void removeNotifyChannel(NotifyChannel notifyChannel);

    void setNotifyReservations(ReservationList reservationList);

    void showNotifyChannel(NotifyChannel notifyChannel);

    void showNotifyDialog(String str, String str2);

    void showNotifyList(ArrayList<Channel> arrayList);

    void showNotifyMessage(long j, String str, String str2);
}
