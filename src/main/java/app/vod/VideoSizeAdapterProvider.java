/*
 * Singleton factory that VideoSizeViewHolder hands to LazyKt.lazy; each invoke creates a new
 * RatioAdapter(4), the same number that holder tags clicks with.
 */
package app.vod;

import vod.subtitle.RatioAdapter;

import kotlin.jvm.internal.Lambda;

final class VideoSizeAdapterProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final VideoSizeAdapterProvider INSTANCE = new VideoSizeAdapterProvider();

    VideoSizeAdapterProvider() {
        super(0);
    }

    @Override
    public final RatioAdapter invoke() {
        return new RatioAdapter(4);
    }
}
