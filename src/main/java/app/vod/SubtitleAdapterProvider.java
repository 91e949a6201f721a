/*
 * Stateless singleton factory that SubtitleViewHolder gives to LazyKt.lazy; every invoke returns a
 * new SubtitleLanguageAdapter, so each holder gets its own adapter.
 */
package app.vod;

import vod.subtitle.SubtitleLanguageAdapter;

import kotlin.jvm.internal.Lambda;

final class SubtitleAdapterProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final SubtitleAdapterProvider INSTANCE = new SubtitleAdapterProvider();

    SubtitleAdapterProvider() {
        super(0);
    }

    @Override
    public final SubtitleLanguageAdapter invoke() {
        return new SubtitleLanguageAdapter();
    }
}
