/*
 * Fills the launch Intent for the topic screen from one clicked ChildColumn. invoke casts its
 * argument and delegates to buildIntent. buildIntent copies the poster and background URLs, the
 * column id as text, the name, the alias and the owning activity's play entrance into extras, then
 * returns the same Intent it was given.
 */
package com.prinolix.ui.activity;

import android.content.Intent;

import com.rentarex.result.ChildColumn;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ImageLoader2;

final class TopicMoreActivity$ColumnClickListener$IntentBuilder extends Lambda implements Function1 {

    final ChildColumn column;
    final TopicMoreActivity activity;

    TopicMoreActivity$ColumnClickListener$IntentBuilder(ChildColumn childColumn, TopicMoreActivity topicMoreActivity) {
        super(1);
        column = childColumn;
        activity = topicMoreActivity;
    }

    public final Intent buildIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        ImageLoader2 imageLoader = ImageLoader2.instance;
        List posterList;
        posterList = column.getPosterList();
        // Both poster lookups read the same poster list and differ only in the PosterType asked of
        // ImageLoader2.
        intent.putExtra("extra_topic_poster", imageLoader.findFileUrl(posterList, ImageLoader2.PosterType.SpecialTopic));
        posterList = column.getPosterList();
        intent.putExtra("extra_topic_background", imageLoader.findFileUrl(posterList, ImageLoader2.PosterType.Background));
        // The id is stored as a String, so a reader of this extra gets it back with
        // getStringExtra.
        intent.putExtra("extra_topic_column_id", String.valueOf(column.getId()));
        intent.putExtra("extra_topic_name", column.getName());
        intent.putExtra("extra_topic_alias", column.getAlias());
        // Reads the activity's private playEntrance through the static accessor, so the value set
        // in initPresenter is passed on.
        intent.putExtra("extra_play_entrance", TopicMoreActivity.getPlayEntrance(activity));
        return intent;
    }

    @Override
    public Object invoke(Object obj) {
        return buildIntent((Intent) obj);
    }
}
