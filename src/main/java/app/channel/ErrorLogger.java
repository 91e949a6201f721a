/*
 * Error handler for the Rx chain in EpgManager.startPlayback. It prints the stack trace; on
 * failure no playback event is posted and playingEpgs keeps its old contents.
 */
package app.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public Object invoke(Object throwable) {
        this.logError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
