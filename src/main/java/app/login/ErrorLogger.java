/*
 * Prints the stack trace of any error from initDeviceTag's Observable; invoke casts its argument
 * to Throwable and returns Unit.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }
}
