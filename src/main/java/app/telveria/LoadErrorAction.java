/*
 * Error handler for the account-result refresh in RecommendPresenter, shared as INSTANCE. It
 * prints the Throwable's stack trace and returns Unit to satisfy Function1.
 */
package app.telveria;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LoadErrorAction extends Lambda implements Function1 {
    public static final LoadErrorAction INSTANCE = new LoadErrorAction();

    LoadErrorAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        th.printStackTrace();
    }
}
