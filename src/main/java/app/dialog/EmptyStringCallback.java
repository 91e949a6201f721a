/*
 * A shared no-op one-argument callback for strings: invoke casts its argument to String, accept
 * rejects null, and the value is then ignored and Unit returned.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// 空操作的字符串回调
final class EmptyStringCallback extends Lambda implements Function1 {
    public static final EmptyStringCallback INSTANCE = new EmptyStringCallback();

    EmptyStringCallback() {
        super(1);
    }

    public final void accept(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        accept((String) o);
        return Unit.INSTANCE;
    }
}
