/*
 * Builds, each time it is invoked, a menu item holding the two player option strings read from the
 * info bar's context resources.
 */
package com.module.view;

import android.content.res.Resources;

import com.module.R;

import home.items.ColumnListItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VodMenuFactory extends Lambda implements Function0 {
    final MFInfoBar infoBar;

    VodMenuFactory(MFInfoBar infoBar) {
        super(0);
        this.infoBar = infoBar;
    }

    @Override
    public final ColumnListItem invoke() {
        ColumnListItem result = new ColumnListItem();
        String[] items = new String[2];
        Resources resources = this.infoBar.getContext().getResources();
        items[0] = resources.getString(R.string.vod_menu_player_1);
        resources = this.infoBar.getContext().getResources();
        items[1] = resources.getString(R.string.vod_menu_player_2);
        // Order matters: index 0 holds the player_1 string and index 1 holds the player_2 string.
        result.setItems(kotlin.collections.CollectionsKt.arrayListOf(items));
        return result;
    }
}
