/*
 * Kotlin one-argument function object that takes a Throwable and ignores it, returning Unit; its
 * shared INSTANCE serves as a do-nothing error handler.
 */
package app.login.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IgnoreErrorAction extends Lambda implements Function1 {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    IgnoreErrorAction() {
        super(1);
    }

    public final void doNothing(Throwable ex) {
        // swallow error
    }

    @Override
    public Object invoke(Object arg) {
        doNothing((Throwable) arg);
        return Unit.INSTANCE;
    }
}
