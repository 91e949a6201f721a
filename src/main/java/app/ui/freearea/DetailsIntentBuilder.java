/*
 * Fills the intent that opens the details screen for one free VOD asset, combining the row
 * adapter's column id and alias with the asset's content id, type and program type. It is called
 * through invoke as a one-argument Kotlin lambda.
 */
package app.ui.freearea;

import android.content.Intent;

import app.ui.AnalyticsReporter2;

import com.rentarex.result.AssetList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class DetailsIntentBuilder extends Lambda implements Function1 {
    final FreeVodAdapter adapter;
    final AssetList asset;

    DetailsIntentBuilder(FreeVodAdapter adapter, AssetList asset) {
        super(1);
        this.adapter = adapter;
        this.asset = asset;
    }

    public final Intent buildDetailsIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.putExtra("extra_column_id", this.adapter.getColumnId());
        intent.putExtra("extra_content_id", this.asset.getContentId());
        // Play type is always "0" and the free flag is always true here.
        intent.putExtra("extra_play_type", "0");
        intent.putExtra("extra_type", this.asset.getType());
        intent.putExtra("extra_free", true);
        intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey());
        String programType = this.asset.getProgramType();
        String category;
        // A null program type gives an empty category, and otherwise the result of StringsKt.b0 is used.
        if (programType == null || (category = StringsKt.trim(programType).toString()) == null) {
            category = "";
        }

        intent.putExtra("extra_umeng_event_category", category);
        // True only when the content type equals "1"; a null content type gives false.
        intent.putExtra("extra_ts", Intrinsics.areEqual(this.asset.getContentType(), "1"));
        // putExtra returns the same intent, so the result holds every extra set above.
        Intent result = intent.putExtra("extra_play_entrance", this.adapter.getColumnAlias());
        Intrinsics.checkNotNullExpressionValue(result, "intent.putExtra(VodDetai\u2026AY_ENTRANCE, columnAlias)");
        return result;
    }

    @Override
    public Object invoke(Object intent) {
        return this.buildDetailsIntent((Intent) intent);
    }
}
