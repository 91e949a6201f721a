/*
 * Fills the intent that opens the actor details page from the VOD details page. It adds the chosen
 * cast type, a no-detail flag set to false, the asset's key words and content id, and the screen's
 * content type. The navigator receives it as a one-argument function and calls invoke with the
 * intent.
 */
package com.prinolix.ui.activity;

import android.content.Intent;

import com.rentarex.result.AssetData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActorIntentBuilder extends Lambda implements Function1 {
    final String $castType;
    final VodDetailsActivity $activity;

    ActorIntentBuilder(String str, VodDetailsActivity vodDetailsActivity) {
        super(1);
        this.$castType = str;
        this.$activity = vodDetailsActivity;
    }

    public final Intent buildActorIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.putExtra("extra_has_detail", false);
        intent.putExtra("cast_type", this.$castType);
        // Reads the screen's loaded asset twice, and the null checks throw if it is missing.
        // openActorDetails builds this only after assetData is set.
        AssetData data = VodDetailsActivity.getAssetData(this.$activity);
        Intrinsics.checkNotNull(data);
        intent.putExtra("extra_imdb", data.getKeyWords());
        AssetData data2 = VodDetailsActivity.getAssetData(this.$activity);
        Intrinsics.checkNotNull(data2);
        intent.putExtra("extra_content_id", data2.getContentId());
        Intent putExtra = intent.putExtra("extra_type", this.$activity.contentType);
        Intrinsics.checkNotNullExpressionValue(putExtra, "intent.putExtra(ActorDet\u2026tivity.EXTRA_TYPE, mType)");
        return putExtra;
    }

    @Override
    public Object invoke(Object obj) {
        return buildActorIntent((Intent) obj);
    }
}
