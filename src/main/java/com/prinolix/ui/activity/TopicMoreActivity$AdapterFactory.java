/*
 * Supplies the topic grid's adapter lazily: the one shared INSTANCE is handed to LazyKt.lazy, and
 * its invoke builds a new TopicVideoAdapter when the adapter is first read.
 */
package com.prinolix.ui.activity;

import app.vod.home.TopicVideoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TopicMoreActivity$AdapterFactory extends Lambda implements Function0 {

    public static final TopicMoreActivity$AdapterFactory INSTANCE = new TopicMoreActivity$AdapterFactory();

    TopicMoreActivity$AdapterFactory() {
        super(0);
    }

    @Override
    public final TopicVideoAdapter invoke() {
        return new TopicVideoAdapter();
    }
}
