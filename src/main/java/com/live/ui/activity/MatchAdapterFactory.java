package com.live.ui.activity;

import app.adapter.MatchCategoryAdapter;

import function.a_2;

import collections.l_2;

/**
 * Supplies a new MatchCategoryAdapter for the lazy matchAdapter field of the activity.
 */
final class MatchAdapterFactory extends l_2 implements a_2 {
    public static final MatchAdapterFactory INSTANCE = new MatchAdapterFactory();

    MatchAdapterFactory() {
        super(0);
    }

    @Override
    public final MatchCategoryAdapter invoke() {
        return new MatchCategoryAdapter();
    }
}
