/*
 * Fills the intent that opens the VOD details screen for one search result. invoke casts its
 * argument to Intent and adds play type "1", the item's type and content id, an analytics event
 * key, the flag below, the restrict_search entrance and the restrict flag. putExtra returns the
 * same intent, so the caller's intent comes back filled in.
 */
package com.prinolix.ui.activity;

import android.content.Intent;

import com.rentarex.result.AssetList;

import app.ui.AnalyticsReporter2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback to build intent for VOD details with restrict=true
 */
final class VodDetailsIntentBuilder extends Lambda implements Function1 {
   final AssetList list;

    VodDetailsIntentBuilder(AssetList list) {
        super(1);
        this.list = list;
    }

    public final Intent buildIntent(Intent intent) {
        intent.putExtra("extra_play_type", "1");
        intent.putExtra("extra_type", list.getType());
        intent.putExtra("extra_content_id", list.getContentId());
        intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey());
        // Intrinsics.areEqual allows null, so a missing content type gives false and not an
        // exception.
        intent.putExtra("extra_ts", Intrinsics.areEqual(list.getContentType(), "1"));
        intent.putExtra("extra_play_entrance", "restrict_search");
        Intent restrictIntent = intent.putExtra("extra_restrict", true);

        return restrictIntent;
    }

    @Override
    public Object invoke(Object intent) {
        return buildIntent((Intent) intent);
    }
}
