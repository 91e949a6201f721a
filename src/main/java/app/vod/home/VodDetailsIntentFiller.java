/*
 * Fills the intent that opens an asset's details screen. It is passed as a Function1 to
 * ActivityNavigator, which calls invoke with the intent. The extras carry the asset's content id
 * and type, the column adapter's focused position and tag, and the analytics event key. Fixed
 * extras set play type "0", entrance "home_vod", and false for free and restrict.
 */
package app.vod.home;

import android.content.Intent;

import com.rentarex.result.AssetList;

import app.ui.AnalyticsReporter2;
import kotlin.jvm.functions.Function1;

final class VodDetailsIntentFiller implements Function1 {

    final AssetList list;
    final ColumnAdapter adapter;

    VodDetailsIntentFiller(AssetList list, ColumnAdapter adapter){
        this.list=list;
        this.adapter=adapter;
    }


    public final Intent fillIntent(Intent intentTo) {
        intentTo.putExtra("extra_content_id", list.getContentId());
        intentTo.putExtra("extra_type", list.getType());
        intentTo.putExtra("extra_column_id", adapter.getFocusedPosition());
        intentTo.putExtra("extra_play_type", "0");
        intentTo.putExtra("extra_free", false);
        intentTo.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey());
        intentTo.putExtra("extra_umeng_event_category", adapter.getTag());
        // True only when the content type is exactly "1"; null or any other value gives false.
        intentTo.putExtra("extra_ts", "1".equals(list.getContentType()));
        intentTo.putExtra("extra_play_entrance", "home_vod");
        // Intent.putExtra returns the same Intent, so the result is intentTo itself with all
        // extras added.
        Intent intent = intentTo.putExtra("extra_restrict", false);
        return intent;
    }

    @Override
    public Object invoke(Object v) {
        // The argument must be an Intent; any other type throws ClassCastException.
        return fillIntent((Intent) v);
    }
}
