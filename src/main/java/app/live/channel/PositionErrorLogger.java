/*
 * Error consumer for the saved-position lookup in LivePlaybackPresenter. It prints the throwable's
 * stack trace and returns Unit, so a failed lookup is only logged.
 */
package app.live.channel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class PositionErrorLogger extends Lambda implements Function1 {

    public final static PositionErrorLogger INSTANCE = new PositionErrorLogger();

    PositionErrorLogger() {
        super(1);
    }

    public final void printError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public Object invoke(final Object arg) {
        printError((Throwable) arg);
        return Unit.INSTANCE;
    }

}
