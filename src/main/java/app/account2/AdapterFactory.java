/*
 * Zero-argument function that builds a new HistoryAdapter each time it is invoked; its shared
 * INSTANCE is the lazy initializer for HistoryFragment's adapter.
 */
package app.account2;

import app.coupon.HistoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<HistoryAdapter> implements Function0<HistoryAdapter> {

    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public final HistoryAdapter invoke() {
        return new HistoryAdapter();
    }
}
