/*
 * Error handler for the EPG map load in EpgManager.updateEpgAndNotify. It prints the stack trace;
 * epgMap keeps its previous value, callbacks are not called, and currentDay stays on the new day.
 */
package app.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadErrorLogger extends Lambda implements Function1 {
    public static final LoadErrorLogger INSTANCE = new LoadErrorLogger();

    LoadErrorLogger() {
        super(1);
    }

    public final void logLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public Object invoke(Object throwable) {
        this.logLoadError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
