/*
 * Shared function object that takes a Throwable and does nothing with it; startCountdown passes it
 * as the timer's error handler so countdown errors are swallowed.
 */
package app.login.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ErrorIgnoreCallback extends Lambda implements Function1 {
    public static final ErrorIgnoreCallback INSTANCE = new ErrorIgnoreCallback();

    ErrorIgnoreCallback() {
        super(1);
    }

    public final void ignoreError(Throwable error) {
    }

    @Override
    public Object invoke(Object value) {
        this.ignoreError((Throwable)value);
        return Unit.INSTANCE;
    }
}
