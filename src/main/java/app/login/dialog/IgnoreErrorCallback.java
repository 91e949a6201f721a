/*
 * Shared no-op error handler for the countdown subscription in ChangeEmailDialog; invoke takes the
 * Throwable and ignores it, so a failed timer stops silently.
 */
package app.login.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorCallback extends Lambda implements Function1 {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    IgnoreErrorCallback() {
        super(1);
    }

    public final void onFailure(Throwable th) {
    }

    @Override
    public Object invoke(Object obj) {
        onFailure((Throwable) obj);
        return Unit.INSTANCE;
    }
}
