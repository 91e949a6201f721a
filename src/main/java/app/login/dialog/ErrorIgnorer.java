/*
 * Single shared function passed as the countdown's error consumer; it takes the Throwable and does
 * nothing, so an error ends the countdown silently.
 */
package app.login.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores errors of the verification code countdown.
 */
final class ErrorIgnorer extends Lambda implements Function1 {

    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);
    }

    public final void onError(Throwable err) {

    }

    @Override
    public Object invoke(Object obj) {
        onError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
