/*
 * A stateless Kotlin one-argument function that returns true only when an ApkQueryCouponResult has
 * non-null data. CouponPresenter uses it as a filter, through the single shared INSTANCE.
 */
package app.presenter;

import com.rentarex.result.ApkQueryCouponResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasDataPredicate extends Lambda implements Function1 {
    public static final HasDataPredicate INSTANCE = new HasDataPredicate();

    HasDataPredicate() {
        super(1);
    }

    public final Boolean hasData(ApkQueryCouponResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData() != null;
    }

    @Override
    public Object invoke(Object o) {
        return hasData((ApkQueryCouponResult) o);
    }
}
