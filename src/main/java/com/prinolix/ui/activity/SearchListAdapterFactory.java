/*
 * Supplies the lazy initializer for the search adapter; each invoke builds a new VodSearchAdapter
 * with the search list item layout, and the single shared instance holds no state.
 */
package com.prinolix.ui.activity;

import com.prinolix.R;

import app.vod.home.VodSearchAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchListAdapterFactory extends Lambda implements Function0 {
    public  static final SearchListAdapterFactory instance = new SearchListAdapterFactory();

    SearchListAdapterFactory() {
        super(0);
    }

    @Override
    public final VodSearchAdapter invoke() {
        return new VodSearchAdapter(R.layout.item_vod_program_new_search_list);
    }
}
