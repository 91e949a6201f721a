/*
 * Error handler for the observable in RecommendPresenter.requestRecommend, shared as INSTANCE. It
 * prints the stack trace and does not change loadState.
 */
package app.telveria;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RecommendErrorAction extends Lambda implements Function1 {
    public static final RecommendErrorAction INSTANCE = new RecommendErrorAction();

    RecommendErrorAction() {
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
