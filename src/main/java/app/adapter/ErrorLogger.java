package app.adapter;

import kotlin.jvm.internal.Lambda;

import function.OneArgFunction;

import kotlin.Unit;

/**
 * Shared error consumer. It prints the stack trace and swallows the error, so a failed toggle
 * leaves the icon as it was.
 */
final class ErrorLogger extends Lambda implements OneArgFunction {
    public static final ErrorLogger instance = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public Object applyOne(Object value) {
        logError((Throwable) value);
        return Unit.INSTANCE;
    }
}
