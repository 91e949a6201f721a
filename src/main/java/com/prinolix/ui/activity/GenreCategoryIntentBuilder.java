/*
 * Fills the intent that opens the category page for a genre picked on the details page. It adds
 * the parent column id, column code, category type, a fixed play entrance of "detail" and the
 * genre as the selected alias. The three column values come in shared reference holders that the
 * genre click handler fills before this runs.
 */
package com.prinolix.ui.activity;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class GenreCategoryIntentBuilder extends Lambda implements Function1 {
    final Ref.ObjectRef $categoryType;
    final Ref.ObjectRef $columnCode;
    final Ref.ObjectRef $columnId;
    final String $genre;

    GenreCategoryIntentBuilder(Ref.ObjectRef $columnId, Ref.ObjectRef $columnCode, Ref.ObjectRef $categoryType, String str) {
        super(1);
        this.$columnId = $columnId;
        this.$columnCode = $columnCode;
        this.$categoryType = $categoryType;
        this.$genre = str;
    }

    public final Intent buildCategoryIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Unboxes the column id, so a null element would throw. The click handler returns before
        // building this when the id is null.
        intent.putExtra("extra_parent_column_id", ((Number) this.$columnId.element).intValue());
        intent.putExtra("extra_column_code", (String) this.$columnCode.element);
        intent.putExtra("extra_category_type", (String) this.$categoryType.element);
        intent.putExtra("extra_play_entrance", "detail");
        Intent putExtra = intent.putExtra("extra_category_selected_alias", this.$genre);
        Intrinsics.checkNotNullExpressionValue(putExtra, "intent.putExtra(VodCateg\u2026RY_SELECTED_ALIAS, genre)");
        return putExtra;
    }

    @Override
    public Object invoke(Object obj) {
        return buildCategoryIntent((Intent) obj);
    }
}
