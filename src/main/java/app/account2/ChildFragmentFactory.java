/*
 * Supplies a new CouponFragment each time it is invoked; the single shared INSTANCE is the lazy
 * initializer for the member screen's second tab.
 */
package app.account2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChildFragmentFactory extends Lambda implements Function0 {
    public static final ChildFragmentFactory INSTANCE = new ChildFragmentFactory();

    ChildFragmentFactory() {
        super(0);
    }

    @Override
    public final CouponFragment invoke() { return new CouponFragment(); }
}
