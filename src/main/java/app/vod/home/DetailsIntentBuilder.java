/*
 * Fills the Intent that ProgramsAdapter's click handler passes through ActivityNavigator.start to
 * open VodDetailsActivity. The extras come from one captured list item and from the adapter's
 * current settings.
 */
package app.vod.home;

import android.content.Intent;

import app.ui.AnalyticsReporter2;

import com.rentarex.result.AssetList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetailsIntentBuilder extends Lambda implements Function1 {
   DetailsIntentBuilder(AssetList bean, ProgramsAdapter adapter) {
      super(1);
      this.bean = bean;
      this.adapter = adapter;
   }
   
   final AssetList bean;
   final ProgramsAdapter adapter;
   /**
    * Adapter values are read when this runs, not when the builder is created. extra_play_type is
    * always "0", and extra_ts is true only when the content type equals "1". The intent returned
    * by the last putExtra is the result.
    */
   public final Intent fillIntent(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      intent.putExtra("extra_content_id", this.bean.getContentId());
      intent.putExtra("extra_type", this.bean.getType());
      intent.putExtra("extra_column_id", ProgramsAdapter.getColumnId(this.adapter));
      intent.putExtra("extra_play_type", "0");
      intent.putExtra("extra_free", this.adapter.isFree());
      intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey());
      intent.putExtra("extra_umeng_event_category", this.adapter.getUmengCategory());
      intent.putExtra("extra_ts", Intrinsics.areEqual(this.bean.getContentType(), "1"));
      intent.putExtra("extra_play_entrance", ProgramsAdapter.getPlayEntrance(this.adapter));
      return intent.putExtra("extra_restrict", this.adapter.isRestricted());
   }

   @Override
   public Object invoke(Object o) {
      // The cast throws ClassCastException if the argument is not an Intent.
      return fillIntent((Intent) o);
   }
}
