/*
 * Prepares image URLs for Glide. resolveUrl optionally replaces the host of a URL with the first
 * valid domain DomainManager holds for a key, then buildRequest wraps the result in a GlideUrl
 * carrying a ReqSource header. getFirstSegment separately trims a string at its first semicolon.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import app.net.RxUtils;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import app.domain.DomainManager;

public final class UrlUtils {
    public static final UrlUtils INSTANCE = new UrlUtils();

    private UrlUtils() {
    }

    /**
     * Splitting with limit 2 keeps only the text before the first ';': "a;b;c" gives "a", and a
     * string without ';' comes back whole. Null is returned when RxUtils.isNotEmptyString rejects
     * the input.
     */
    public final String getFirstSegment(String url) {
        if (RxUtils.isNotEmptyString(url)) {
            Intrinsics.checkNotNull(url);
            return (String) new Regex(";").split(url, 2).get(0);
        }
        return null;
    }

    public final GlideUrl resolveUrl(String url, String domainKey) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(domainKey, "domainKey");
        String firstValidUrl = DomainManager.INSTANCE.getFirstValidUrl(domainKey);
        boolean isValidDomain = firstValidUrl.length() > 0 && url.length() != 0;
        // Swap the host part of the url for the configured domain
        String resolvedUrl = isValidDomain ? new Regex("^(https?://)([^/]+)(.*)").replace(url, new DomainReplacer(firstValidUrl)) : url;
        return buildRequest(resolvedUrl);
    }

    /**
     * Any exception while building the GlideUrl yields null, so callers of resolveUrl must handle
     * a null result.
     */
    public final GlideUrl buildRequest(String urlString) {
        Intrinsics.checkNotNullParameter(urlString, "<this>");
        try {
            return new GlideUrl(urlString, new LazyHeaders.Builder().addHeader("ReqSource", "own").build());
        } catch (Exception unused) {
            return null;
        }
    }

    static final class DomainReplacer extends Lambda implements Function1 {
        final String domain;

        DomainReplacer(String domain) {super(1); this.domain = domain;}

        public final CharSequence replaceDomain(MatchResult matchResult) {
            Intrinsics.checkNotNullParameter(matchResult, "matchResult");
            return (String) matchResult.getGroupValues().get(1) + domain + (String) matchResult.getGroupValues().get(3);
        }

        @Override
        public Object invoke(Object p0) {
            return replaceDomain((MatchResult)p0);
        }
    }
}
