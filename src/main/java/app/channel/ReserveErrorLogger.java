/*
 * Error handler for ReserveManager's reminder subscription: prints the stack trace of any failure
 * in that chain, returning Unit so it fits Kotlin's one-argument function type.
 */
package app.channel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ReserveErrorLogger extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReserveErrorLogger INSTANCE = new ReserveErrorLogger();

    ReserveErrorLogger() {
        super(1);
    }

    public final void logError(Throwable it) {
        it.printStackTrace();
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }
}
