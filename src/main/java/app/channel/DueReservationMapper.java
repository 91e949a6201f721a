/*
 * Maps the pending EPG reservation list to a stream that, for a non-empty list, emits a
 * one-element list holding only its first entry; ReservationNotifier feeds the result to
 * ReservationDeliverer.
 */
package app.channel;

import com.live.db.ReservationList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.DateUtils;

import app.net.RxUtils;

import kotlin.jvm.internal.Lambda;

final class DueReservationMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DueReservationMapper INSTANCE = new DueReservationMapper();

    DueReservationMapper() {
        super(1);
    }

    // Delays the first reservation until its start time.
    public final ObservableSource toDelayedReservations(ArrayList it) {
        // A null or empty list still yields one emission, an empty list, which the deliverer
        // ignores, so the chain completes.
        if (RxUtils.isNullOrEmptyList(it)) {
            return Observable.just(new ArrayList());
        } else {
            ArrayList dueReservation = new ArrayList();
            dueReservation.add(it.get(0));
            String reserveTimeStr = ((ReservationList)it.get(0)).getDate()+ " " + ((ReservationList)it.get(0)).getStartTime();
            // Date and start time joined by a space must together fit the yyyy-MM-dd HH:mm
            // pattern.
            long reserveTime = DateUtils.parseToTimestamp(reserveTimeStr, "yyyy-MM-dd HH:mm");
            long timeToNotification = reserveTime - System.currentTimeMillis();
            long delay = timeToNotification / 1000;
            // Unlike the match reminder there is no ten-minute lead: the delay is whole seconds
            // until start, and zero once start has passed.
            if (delay <= 0L) {
                delay = 0L;
            }
            return Observable.just(dueReservation).delay(delay, TimeUnit.SECONDS);
        }
    }

    @Override
    public Object invoke(Object o) {
        return toDelayedReservations((ArrayList) o);
    }
}
