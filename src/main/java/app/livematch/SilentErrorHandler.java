/*
 * Singleton function that accepts a Throwable and discards it. The presenter uses it so that
 * failures while choosing the selected match index produce no output.
 */
package app.livematch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SilentErrorHandler extends Lambda implements Function1 {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    SilentErrorHandler() {
        super(1);
    }

    public final void ignoreIndexError(Throwable it) {
    }

    @Override
    public Object invoke(Object p1) {
        ignoreIndexError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
