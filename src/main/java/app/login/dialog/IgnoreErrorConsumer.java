/*
 * A shared Kotlin function object that takes a Throwable, discards it and returns Unit;
 * PhoneRetrievePwdDialog's countdown uses it as its error handler.
 */
package app.login.dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class IgnoreErrorConsumer extends Lambda implements Function1 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    IgnoreErrorConsumer() {
        super(1);
    }

    public final void onIgnoredError(Throwable it) {
    }

    @Override
    public Object invoke(Object obj) {
        onIgnoredError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
