/*
 * Error handler for ReservationNotifier's subscription: prints the stack trace of any failure in
 * the reservation chain, returning Unit as a Kotlin one-argument function must.
 */
package app.channel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ReservationErrorLogger extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReservationErrorLogger INSTANCE = new ReservationErrorLogger();

    ReservationErrorLogger() {
        super(1);
    }

    public final void logError(Throwable throwable) {
        throwable.printStackTrace();
    }


    @Override
    public Object invoke(Object o) {
        logError((Throwable)o);
        return Unit.INSTANCE;
    }
}
