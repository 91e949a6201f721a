/*
 * Rewrites a url's host using DomainManager and leaves the scheme and everything after the host
 * intact.
 */
package codec;

import app.domain.DomainManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Points a server-given file url at the host configured for a domain key (for example key_subtitle). */
public final class UrlDecoder {
    /**
     * Group 1 is the scheme with its slashes, group 2 the host up to the first slash, and group 3
     * the rest, which may be empty. DOTALL lets group 3 cross line breaks.
     */
    private static final Pattern URL = Pattern.compile("^(https?://)([^/]+)(.*)$", Pattern.DOTALL);

    private UrlDecoder() {
    }

    /** The url with its host replaced by the first valid domain of the key; unchanged when there is none. */
    public static String decode(String url, String domainKey) {
        String domain = DomainManager.INSTANCE.getFirstValidUrl(domainKey);
        if (url == null || url.isEmpty() || domain == null || domain.isEmpty()) {
            return url;
        }
        Matcher matcher = URL.matcher(url);
        if (!matcher.matches()) {
            return url;
        }
        return matcher.group(1) + domain + matcher.group(3);
    }
}
