/*
 * Fills the Intent for the details screen that RecommendPresenter.openDetails opens from a
 * recommended item. The extras are the item's content id and type, a fixed play type of "1", an
 * analytics event key, the program type as the event category, and the entrance path.
 */
package app.telveria;

import android.content.Intent;

import app.ui.AnalyticsReporter2;

import com.rentarex.result.ContentList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetailsIntentBuilder extends Lambda implements Function1 {
    final String $category;
    final ContentList $contentList;
    final String $playEntrance;

    DetailsIntentBuilder(ContentList contentList, String category, String playEntrance) {
        super(1);
        this.$contentList = contentList;
        this.$category = category;
        this.$playEntrance = playEntrance;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Intent) obj);
    }

    public final Intent invoke(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.putExtra("extra_content_id", this.$contentList.getContentId());
        intent.putExtra("extra_type", this.$contentList.getType());
        intent.putExtra("extra_play_type", "1");
        intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey());
        // Holds the program type, because openDetails passes its type argument here. For example,
        // a processRecommendClick with programType "movie" sends "movie" as the event category.
        intent.putExtra("extra_umeng_event_category", this.$category);
        Intent putExtra = intent.putExtra("extra_play_entrance", this.$playEntrance);
        Intrinsics.checkNotNullExpressionValue(putExtra, "intent.putExtra(VodDetai\u2026Y_ENTRANCE, playEntrance)");
        return putExtra;
    }
}
