/*
 * Holds one push message and, when invoked with an Intent, copies its content id and type into
 * that intent, along with a fixed play type and an analytics key.
 */
package ui.push;

import android.content.Intent;

import com.module.db.UmengPush;

import app.ui.AnalyticsReporter2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Fills the details-screen intent from a push message; the navigator calls its invoke.
 */
final class VodDetailsIntentSetter extends Lambda implements Function1 {
    final UmengPush push;

    VodDetailsIntentSetter(UmengPush push) {
        super(1);
        this.push = push;
    }

    /**
     * Each putExtra returns the same Intent, so the value returned is the intent passed in;
     * extra_play_type is always "1".
     */
    public final Intent configureIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.putExtra("extra_content_id", this.push.getContentId());
        intent.putExtra("extra_play_type", "1");
        intent.putExtra("extra_type", this.push.getType());
        Intent putExtra = intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getPlayVodChannel());
        Intrinsics.checkNotNullExpressionValue(putExtra, "intent.putExtra(VodDetai\u2026gEventVodKey.CH_PLAY_VOD)");
        return putExtra;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts its argument, so any value that is not an Intent throws ClassCastException.
        return configureIntent((Intent) obj);
    }
}
