/*
 * Error consumer for the subscribe toggle in MatchPresenter: it prints the throwable's stack trace
 * and returns Unit, and the view is left as it was.
 */
package app.livematch;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class LogErrorFunction extends Lambda implements Function1 {
    public static final LogErrorFunction INSTANCE = new LogErrorFunction();

    LogErrorFunction() {
        super(1);
    }

    public final void logError(Throwable it) {
        it.printStackTrace();
    }

    @Override
    public Object invoke(Object value) {
        logError((Throwable) value);
        return Unit.INSTANCE;
    }
}
