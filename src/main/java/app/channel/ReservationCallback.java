/*
 * Listener that ReservationDeliverer calls with each reservation whose start time has arrived.
 */
package app.channel;

import com.live.db.ReservationList;

public interface ReservationCallback {
    void onReservationDue(ReservationList reservationList);
}
