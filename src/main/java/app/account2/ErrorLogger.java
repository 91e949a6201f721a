/*
 * Singleton one-argument function that prints a Throwable's stack trace and returns Unit; the QR
 * loading chain in FeedbackFragment uses it as its error callback.
 */
package app.account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    public final void printStackTrace(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public Object invoke(Object obj) {
        printStackTrace((Throwable) obj);
        return Unit.INSTANCE;
    }
}
