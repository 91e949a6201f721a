package app.channel;

import be.x_2;

import collections.l_2;

final class ReserveErrorLogger extends l_2 implements me.l_2 {
    public static final ReserveErrorLogger INSTANCE = new ReserveErrorLogger();

    ReserveErrorLogger() {
        super(1);
    }

    /**
     * Errors are only printed; the reminder stream ends and nothing is retried until the next
     * refresh.
     */
    public final void logError(Throwable it) {
        it.printStackTrace();
    }

    @Override
    public Object f(Object o) {
        logError((Throwable) o);
        return x_2.a;
    }
}
