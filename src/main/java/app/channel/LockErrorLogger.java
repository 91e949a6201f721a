/*
 * Error handler for the lock timer stream: it prints the stack trace of each Throwable it receives
 * and returns Unit.
 */
package app.channel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class LockErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final LockErrorLogger INSTANCE = new LockErrorLogger();

    LockErrorLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        logError(th);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable it) {
        it.printStackTrace();
    }
}
