/*
 * Singleton one-argument function that prints a Throwable's stack trace; the presenter uses
 * printError as the error callback of its date-filtered match stream.
 */
package app.livematch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorPrinter extends Lambda implements Function1 {
    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    ErrorPrinter() {
        super(1);
    }

    public final void printError(Throwable it) {
        it.printStackTrace();
    }

    @Override
    public Object invoke(Object p1) {
        printError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
