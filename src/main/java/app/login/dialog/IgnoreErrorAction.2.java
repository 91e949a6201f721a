/*
 * A stateless singleton function that takes a Throwable and ignores it, returning Unit; the SMS
 * login countdown uses it as its error handler, so an error there shows nothing.
 */
package app.login.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorAction
extends Lambda
implements Function1 {
    public static final IgnoreErrorAction INSTANCE;

    IgnoreErrorAction() {
        super(1);
    }

    static {
        INSTANCE = new IgnoreErrorAction();
    }

    public final void ignoreError(Throwable throwable) {
    }

    @Override
    public Object invoke(Object object) {
        this.ignoreError((Throwable)object);
        return Unit.INSTANCE;
    }
}
