/*
 * Resolves a DnsRequest on a given network into DNS records.
 */
package dns;

import java.io.IOException;

public interface DnsResolver {
    DnsRecord[] resolve(DnsRequest dnsRequest, NetworkInfo network) throws IOException;
}
