/*
 * Kotlin one-argument function singleton that accepts a Throwable, discards it and returns Unit.
 * QrLoginPresenter uses it as the error consumer of its polling stream.
 */
package app.qrlogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrors extends Lambda implements Function1 {

    public static final IgnoreErrors INSTANCE = new IgnoreErrors();

    IgnoreErrors() {
        super(1);
    }

    public final void ignore(Throwable error) {
    }

    @Override
    public Object invoke(Object value) {
        ignore((Throwable) value);
        return Unit.INSTANCE;
    }
}
