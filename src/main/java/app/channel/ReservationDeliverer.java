/*
 * Handles the list emitted by ReservationNotifier's chain: marks its first entry as notified,
 * stores that flag through EpgManager, then hands the entry to the registered callback if one is
 * set.
 */
package app.channel;

import kotlin.Unit;

import com.live.db.ReservationList;

import java.util.ArrayList;

import app.net.RxUtils;

import kotlin.jvm.internal.Lambda;

final class ReservationDeliverer extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReservationDeliverer INSTANCE = new ReservationDeliverer();

    ReservationDeliverer() {
        super(1);
    }

    public final void deliverReservation(ArrayList reservations) {
        if(RxUtils.isNullOrEmptyList(reservations)){
            return;
        }

        ((ReservationList)reservations.get(0)).setNotified(1);
        // The flag is stored before the callback check, so the entry is saved as notified even
        // when no callback is registered.
        EpgManager.INSTANCE.updateReserveNotify((ReservationList)reservations.get(0));
        ReservationCallback callback = ReservationNotifier.getCallback();
        if (callback!=null){
            callback.onReservationDue((ReservationList)reservations.get(0));
        }
    }

    @Override
    public Object invoke(Object o) {
        deliverReservation((ArrayList) o);
        return Unit.INSTANCE;
    }

}
