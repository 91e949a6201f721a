/*
 * Fills the Intent for TopicActivity from the ChildColumn given to RecommendPresenter.openTopic.
 * The extras are two image urls taken from the column's posters, the id as a string, the name, the
 * alias and the entrance path.
 */
package app.telveria;

import android.content.Intent;

import app.ui.ImageLoader2;

import com.rentarex.result.ChildColumn;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopicIntentBuilder extends Lambda implements Function1 {
    final ChildColumn $column;
    final String $playEntrance;

    TopicIntentBuilder(ChildColumn column, String playEntrance) {
        super(1);
        this.$column = column;
        this.$playEntrance = playEntrance;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Intent) obj);
    }

    public final Intent invoke(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        ImageLoader2 imageLoader2 = ImageLoader2.instance;
        // findFileUrl is asked twice about the same poster list, once for the SpecialTopic kind
        // and once for the Background kind, to get the topic and background images.
        intent.putExtra("extra_topic_poster", imageLoader2.findFileUrl(this.$column.getPosterList(), ImageLoader2.PosterType.SpecialTopic));
        intent.putExtra("extra_topic_background", imageLoader2.findFileUrl(this.$column.getPosterList(), ImageLoader2.PosterType.Background));
        // The int id is sent as text, so 30 becomes "30".
        intent.putExtra("extra_topic_column_id", String.valueOf(this.$column.getId()));
        intent.putExtra("extra_topic_name", this.$column.getName());
        intent.putExtra("extra_topic_alias", this.$column.getAlias());
        Intent putExtra = intent.putExtra("extra_play_entrance", this.$playEntrance);
        Intrinsics.checkNotNullExpressionValue(putExtra, "intent.putExtra(TopicAct\u2026Y_ENTRANCE, playEntrance)");
        return putExtra;
    }
}
