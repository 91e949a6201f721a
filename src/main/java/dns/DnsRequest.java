/*
 * Immutable lookup request; the one-argument form disallows stale answers, turns secure off and
 * leaves port 0.
 */
package dns;

public final class DnsRequest {
    public final boolean allowStale;
    public final String host;
    public final int port;
    public final boolean secure;

    public DnsRequest(String host, boolean allowStale, boolean secure, int port) {
        this.host = host;
        this.allowStale = allowStale;
        this.secure = secure;
        this.port = port;
    }

    public DnsRequest(String host) {
        this(host, false, false, 0);
    }
}
