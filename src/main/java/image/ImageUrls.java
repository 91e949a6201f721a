/*
 * Swaps the host of an http or https URL for the first host DomainManager gives for the key.
 */
package image;

import java.util.regex.Matcher;

import app.domain.DomainManager;

/**
 * Image URLs pointed at the host that DomainManager holds for a key (e.g. "key_poster"), as
 * app.ui.UrlUtils.resolveUrl does, but as text: the URL's host is swapped for the key's first host;
 * with no host known, or an empty URL, the URL stays as it is. Null gives null.
 */
public final class ImageUrls {
    private ImageUrls() {
    }

    public static String resolve(String url, String domainKey) {
        if (url == null) {
            return null;
        }
        String host = DomainManager.INSTANCE.getFirstValidUrl(domainKey);
        if (host.length() == 0 || url.length() == 0) {
            return url;
        }
        // Group 2 runs to the first slash, port included; quoteReplacement keeps a $ or backslash
        // in the host literal, and URLs without an http(s) scheme pass unchanged.
        return url.replaceFirst("^(https?://)([^/]+)", "$1" + Matcher.quoteReplacement(host));
    }
}
