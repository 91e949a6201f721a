/*
 * Prints the stack trace of any throwable passed in. ScheduleAdapter uses its single shared
 * instance as the error callback when a subscription toggle fails.
 */
package app.adapter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger instance = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public Object invoke(Object value) {
        // The value is cast without a check, so anything that is not a Throwable throws
        // ClassCastException here.
        logError((Throwable) value);
        return Unit.INSTANCE;
    }
}
