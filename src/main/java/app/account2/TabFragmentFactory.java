/*
 * Supplies a new PurchaseFragment each time it is invoked; the single shared INSTANCE is the lazy
 * initializer for the member screen's first tab.
 */
package app.account2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TabFragmentFactory extends Lambda implements Function0 {
    public static final TabFragmentFactory INSTANCE = new TabFragmentFactory();

    TabFragmentFactory() {
        super(0);
    }

    @Override
    public final PurchaseFragment invoke() { return new PurchaseFragment(); }
}
