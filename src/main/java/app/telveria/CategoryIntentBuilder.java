/*
 * Fills an Intent with the extras a category screen reads: a numeric column id, an empty column
 * code, the column name, the restrict flag, the category type, the entrance path and the selected
 * alias. RecommendPresenter.startCategoryActivity creates one per navigation and passes it to
 * ActivityNavigator together with VodCategoryActivity.
 */
package app.telveria;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryIntentBuilder extends Lambda implements Function1 {
    final String $columnAlias;
    final String $columnName;
    final String $idOrCode;
    final String $playEntrance;
    final boolean $restrict;
    final String $type;

    CategoryIntentBuilder(String idOrCode, String columnName, boolean restrict, String type, String playEntrance, String columnAlias) {
        super(1);
        this.$idOrCode = idOrCode;
        this.$columnName = columnName;
        this.$restrict = restrict;
        this.$type = type;
        this.$playEntrance = playEntrance;
        this.$columnAlias = columnAlias;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Intent) obj);
    }

    public final Intent invoke(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The id is parsed before any extra is written, so a value like "a12" throws
        // NumberFormatException and leaves the Intent untouched. The column code extra is the
        // empty string on every call.
        intent.putExtra("extra_column_id", Integer.parseInt(this.$idOrCode));
        intent.putExtra("extra_column_code", "");
        intent.putExtra("extra_column_name", this.$columnName);
        intent.putExtra("extra_restrict", this.$restrict);
        intent.putExtra("extra_category_type", this.$type);
        intent.putExtra("extra_play_entrance", this.$playEntrance);
        Intent putExtra = intent.putExtra("extra_category_selected_alias", this.$columnAlias);
        Intrinsics.checkNotNullExpressionValue(putExtra, "intent.putExtra(VodCateg\u2026ECTED_ALIAS, columnAlias)");
        // Returns the same Intent it was given, because putExtra returns its receiver.
        return putExtra;
    }
}
