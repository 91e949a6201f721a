/*
 * Fills the Intent for TopicMoreActivity with one extra: the entrance path that
 * RecommendPresenter.openTopicMore received, such as "home/drama". The returned Intent is the one
 * passed in.
 */
package app.telveria;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopicMoreIntentBuilder extends Lambda implements Function1 {
    final String $playEntrance;

    TopicMoreIntentBuilder(String playEntrance) {
        super(1);
        this.$playEntrance = playEntrance;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Intent) obj);
    }

    public final Intent invoke(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "it");
        Intent putExtra = intent.putExtra("extra_play_entrance", this.$playEntrance);
        Intrinsics.checkNotNullExpressionValue(putExtra, "it.putExtra(TopicMoreAct\u2026Y_ENTRANCE, playEntrance)");
        return putExtra;
    }
}
