package app.channel;

import be.x_2;

import com.live.db.ReservationList;

import java.util.ArrayList;

import app.net.RxUtils;

import collections.l_2;

final class ReservationDeliverer extends l_2 implements me.l_2 {
    public static final ReservationDeliverer INSTANCE = new ReservationDeliverer();

    ReservationDeliverer() {
        super(1);
    }

    /**
     * Marks the first reservation as notified and saves it before calling the callback, so it is
     * recorded even with no callback set.
     */
    public final void deliverReservation(ArrayList reservations) {
        if(RxUtils.isNullOrEmptyList(reservations)){
            return;
        }

        ((ReservationList)reservations.get(0)).setNotified(1);
        EpgManager.INSTANCE.updateReserveNotify((ReservationList)reservations.get(0));
        ReservationCallback callback = ReservationNotifier.getCallback();
        if (callback!=null){
            callback.onReservationDue((ReservationList)reservations.get(0));
        }
    }

    @Override
    public Object f(Object o) {
        deliverReservation((ArrayList) o);
        return x_2.a;
    }

}
