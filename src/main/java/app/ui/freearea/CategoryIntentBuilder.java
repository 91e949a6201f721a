/*
 * Fills the intent that opens the category screen when the last, "more" tile of a free VOD row is
 * clicked, copying column data from that row's FreeVodAdapter. As a one-argument Kotlin lambda, it
 * is called through invoke.
 */
package app.ui.freearea;

import android.content.Intent;

import app.account.AppConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryIntentBuilder extends Lambda implements Function1 {
    final FreeVodAdapter adapter;

    CategoryIntentBuilder(FreeVodAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    public final Intent buildCategoryIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The column id extra carries the row's parent column id, not its own id.
        intent.putExtra("extra_column_id", this.adapter.getColumnParentId());
        intent.putExtra("extra_column_code", this.adapter.getColumnCode());
        intent.putExtra("extra_category_type", AppConfig.INSTANCE.getCategoryType());
        intent.putExtra("extra_play_entrance", "");
        Intent result = intent.putExtra("extra_category_selected_alias", this.adapter.getAlias());
        Intrinsics.checkNotNullExpressionValue(result, "intent .putExtra(VodCate\u2026RY_SELECTED_ALIAS, alias)");
        return result;
    }

    @Override
    public Object invoke(Object intent) {
        return this.buildCategoryIntent((Intent) intent);
    }
}
