/*
 * Singleton function that prints a Throwable's stack trace. The presenter uses it as the error
 * callback of the stream that filters a day's matches by id.
 */
package app.livematch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TraceErrorPrinter extends Lambda implements Function1 {
    public static final TraceErrorPrinter INSTANCE = new TraceErrorPrinter();

    TraceErrorPrinter() {
        super(1);
    }

    public final void traceError(Throwable it) {
        it.printStackTrace();
    }

    @Override
    public Object invoke(Object p1) {
        traceError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
