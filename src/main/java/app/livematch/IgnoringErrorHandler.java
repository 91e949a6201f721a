/*
 * Singleton function that takes a Throwable and does nothing with it. The presenter's date-list
 * stream uses it, so failures there are dropped without output.
 */
package app.livematch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoringErrorHandler extends Lambda implements Function1 {
    public static final IgnoringErrorHandler INSTANCE = new IgnoringErrorHandler();

    IgnoringErrorHandler() {
        super(1);
    }

    public final void ignoreError(Throwable it) {
    }

    @Override
    public Object invoke(Object p1) {
        ignoreError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
