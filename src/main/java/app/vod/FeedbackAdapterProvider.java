/*
 * Singleton factory that FeedbackViewHolder hands to LazyKt.lazy; each invoke builds a new
 * RatioAdapter(6), the number that holder tags clicks with.
 */
package app.vod;

import vod.subtitle.RatioAdapter;

import kotlin.jvm.internal.Lambda;

final class FeedbackAdapterProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final FeedbackAdapterProvider INSTANCE = new FeedbackAdapterProvider();

    FeedbackAdapterProvider() {
        super(0);
    }

    @Override
    public final RatioAdapter invoke() {
        return new RatioAdapter(6);
    }
}
