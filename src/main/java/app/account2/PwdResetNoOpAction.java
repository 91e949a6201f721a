package app.account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing, passed to the dialog shown after the restriction is turned on.
final class PwdResetNoOpAction extends Lambda implements Function0 {
    public static final PwdResetNoOpAction INSTANCE = new PwdResetNoOpAction();

    /**
     * Takes zero arguments, matching the Function0 it implements.
     */
    PwdResetNoOpAction() {
        super(0);
    }

    /**
     * Always returns Unit and has no side effects.
     */
    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
