/*
 * Fills the Intent that FilterAdapter2's click handler hands to ActivityNavigator.start to open
 * VodDetailsActivity. Content id, type and the content-type flag come from one captured AssetList,
 * while column, entrance, category and the free and restrict flags come from the adapter.
 */
package app.vod.home;

import android.content.Intent;

import app.ui.AnalyticsReporter2;

import com.rentarex.result.AssetList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FilterDetailsIntentBuilder extends Lambda implements Function1 {
    FilterDetailsIntentBuilder(AssetList bean, FilterAdapter2 adapter) {
        super(1);
        this.bean = bean;
        this.adapter = adapter;
    }

    final AssetList bean;
    final FilterAdapter2 adapter;

    /**
     * Adapter fields are read when this runs, so they reflect the adapter at that moment.
     * extra_play_type is always "0", extra_ts is true only for content type "1", and the intent
     * from the last putExtra is returned.
     */
    public final Intent fillIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.putExtra("extra_content_id", this.bean.getContentId());
        intent.putExtra("extra_type", this.bean.getType());
        intent.putExtra("extra_column_id", FilterAdapter2.getColumnId(this.adapter));
        intent.putExtra("extra_play_type", "0");
        intent.putExtra("extra_free", this.adapter.isFree());
        intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey());
        intent.putExtra("extra_umeng_event_category", this.adapter.getUmengCategory());
        intent.putExtra("extra_ts", Intrinsics.areEqual(this.bean.getContentType(), "1"));
        intent.putExtra("extra_play_entrance", FilterAdapter2.getPlayEntrance(this.adapter));
        return intent.putExtra("extra_restrict", this.adapter.isRestricted());
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is not an Intent.
        return fillIntent((Intent) o);
    }
}
