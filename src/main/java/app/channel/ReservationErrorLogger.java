package app.channel;

import be.x_2;

import collections.l_2;

final class ReservationErrorLogger extends l_2 implements me.l_2 {
    public static final ReservationErrorLogger INSTANCE = new ReservationErrorLogger();

    ReservationErrorLogger() {
        super(1);
    }

    /**
     * Errors are only printed; the check stream ends until it is started again.
     */
    public final void logError(Throwable throwable) {
        throwable.printStackTrace();
    }


    @Override
    public Object f(Object o) {
        logError((Throwable)o);
        return x_2.a;
    }
}
