/*
 * Fills a launch Intent with extras read from one HorizontalAssetAdapter and returns that same
 * Intent. It is passed as a one-argument Kotlin function wherever an Intent needs the column's id,
 * code, category type, play entrance and selected alias.
 */
package app.vod.home;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ColumnIntentInitializer extends Lambda implements Function1 {
    final HorizontalAssetAdapter adapter;

    ColumnIntentInitializer(HorizontalAssetAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object o) {
        return initialize((Intent) o);
    }

    public final Intent initialize(Intent intent) {
        intent.putExtra("extra_column_id", adapter.getColumnId());
        intent.putExtra("extra_column_code", adapter.getColumnCode());
        intent.putExtra("extra_category_type", adapter.getCategoryType());
        // The entrance is "home_vod" followed by the category type, so a category type of 2 gives
        // "home_vod2".
        intent.putExtra("extra_play_entrance", "home_vod" + adapter.getCategoryType());
        intent.putExtra(
                "extra_category_selected_alias", adapter.getAlias()
        );

        return intent;
    }
}
