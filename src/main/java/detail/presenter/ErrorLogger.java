/*
 * Singleton one-argument callback that prints a Throwable's stack trace. PersonPresenter uses it
 * as the error handler of its person-list subscription.
 */
package detail.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    public final void printError(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public Object invoke(Object obj) {
        printError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
