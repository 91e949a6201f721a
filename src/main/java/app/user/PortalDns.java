/*
 * Serves as OkHttp's Dns, sending every hostname lookup to the shared HostResolver with the tag
 * given at construction. Each client's lookups are therefore kept apart by that tag.
 */
package app.user;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import app.dns.HostResolver;
import okhttp3.Dns;

/**
 * DNS of a portal client: resolves through HostResolver under the client's tag.
 */
public final class PortalDns implements Dns {
    private final String tag;

    public PortalDns(String tag) {
        this.tag = tag;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return HostResolver.companion.getInstance().resolve(hostname, tag);
    }
}
