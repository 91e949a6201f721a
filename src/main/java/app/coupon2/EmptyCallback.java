/*
 * A shared no-argument Kotlin function that does nothing and returns Unit, for a caller that must
 * pass a callback but needs no follow-up action.
 */
package app.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 空回调，传给邮箱登录对话框。 */
final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    EmptyCallback() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
