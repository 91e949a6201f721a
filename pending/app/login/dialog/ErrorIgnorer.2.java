/*
 * Supplies a shared one-argument function that takes a Throwable, discards it and returns Unit;
 * the dialog's countdown hands its stream errors to it.
 */
package app.login.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda implements Function1<Throwable, Unit> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() { super(1); }

    public final void ignoreError(Throwable t) {}

    @Override
    public Unit invoke(Throwable t) {
        ignoreError(t);
        return Unit.INSTANCE;
    }
}
