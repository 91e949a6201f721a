package net;

import app.domain.DomainManager;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class UrlPrefixRewriter {

    private static CharSequence replaceHost(String domainPrefix, MatchResult match) {
        return ((String) match.getGroupValues().get(1)) + domainPrefix + ((String) match.getGroupValues().get(3));
    }

    // Replaces the host of an http(s) URL with the first valid domain found for the key
    public static String rewriteUrl(String url, String key) {
        String firstValidUrl = DomainManager.INSTANCE.getFirstValidUrl(key);

        if (!(firstValidUrl == null || firstValidUrl.length() == 0) && !(url == null || url.length() == 0)) {
            url = new Regex("^(https?://)([^/]+)(.*)").replace(url, match -> replaceHost(firstValidUrl, (MatchResult) match));
        }
        return url;
    }
}
