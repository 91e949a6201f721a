/*
 * Supplies a new MatchCategoryAdapter each time it is invoked, serving as the shared factory that
 * LazyKt.lazy calls for the activity's match adapter.
 */
package com.live.ui.activity;

import app.adapter.MatchCategoryAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MatchAdapterFactory extends Lambda implements Function0 {
    public static final MatchAdapterFactory INSTANCE = new MatchAdapterFactory();

    MatchAdapterFactory() {
        super(0);
    }

    @Override
    public final MatchCategoryAdapter invoke() {
        return new MatchCategoryAdapter();
    }
}
