/*
 * Singleton function that prints a Throwable's stack trace. The presenter uses it as the error
 * callback when it recomputes subscribed flags for a whole match list.
 */
package app.livematch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogErrorPrinter extends Lambda implements Function1 {
    public static final LogErrorPrinter INSTANCE = new LogErrorPrinter();

    LogErrorPrinter() {
        super(1);
    }

    public final void logRefreshError(Throwable it) {
        it.printStackTrace();
    }

    @Override
    public Object invoke(Object p1) {
        logRefreshError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
