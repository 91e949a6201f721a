package app.vod;

import vod.subtitle.SubtitleLanguageAdapter;

import collections.l_2;

/**
 * A stateless singleton factory; each invoke builds a fresh subtitle adapter.
 */
final class SubtitleAdapterProvider extends l_2 implements me.a_2 {
    public static final SubtitleAdapterProvider INSTANCE = new SubtitleAdapterProvider();

    SubtitleAdapterProvider() {
        super(0);
    }

    @Override
    public final SubtitleLanguageAdapter invoke() {
        // The adapter takes no arguments, unlike the ratio adapters, which take their section id.
        return new SubtitleLanguageAdapter();
    }
}
