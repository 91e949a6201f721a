package app.vod;

import vod.subtitle.RatioAdapter;

import collections.l_2;

/**
 * A stateless singleton factory for the video size section's adapter.
 */
final class VideoSizeAdapterProvider extends l_2 implements me.a_2 {
    public static final VideoSizeAdapterProvider INSTANCE = new VideoSizeAdapterProvider();

    VideoSizeAdapterProvider() {
        super(0);
    }

    @Override
    public final RatioAdapter invoke() {
        // The argument 4 matches the video size section id.
        return new RatioAdapter(4);
    }
}
