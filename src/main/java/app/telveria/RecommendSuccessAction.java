/*
 * Success handler for RecommendPresenter.requestRecommend, shared as INSTANCE. A true value sets
 * loadState to 1 and posts a RecommendGetSucEvent on the default EventBus. A false value is
 * ignored and leaves the state as it was.
 */
package app.telveria;

import com.module.event.RecommendGetSucEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RecommendSuccessAction extends Lambda implements Function1 {
    public static final RecommendSuccessAction INSTANCE = new RecommendSuccessAction();

    RecommendSuccessAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        // Throws on a null value before booleanValue is read.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            RecommendPresenter.setLoadState(1);
            EventBus.getDefault().post(new RecommendGetSucEvent());
        }
    }
}
