/*
 * Supplies a new SeasonAdapter on each invoke, as the zero-argument function SeasonPopup passes to
 * LazyKt.lazy to build its adapter.
 */
package app.data;

import app.adapter3.SeasonAdapter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class AdapterFactory extends Lambda implements Function0 {

    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public final SeasonAdapter invoke() {
        return new SeasonAdapter();
    }
}
