/*
 * Immutable DNS answer holding an address, priority, lifetime, fetch time in seconds and source
 * provider, which can report whether its lifetime has passed.
 */
package dns;

public final class DnsRecord {
    public final String ip;
    public final int priority;
    public final Provider provider;
    public final long timestamp;
    public final int ttl;

    public enum Provider {
        Unknown,
        DnspodFree,
        DnspodEnterprise,
        System
    }

    public DnsRecord(String ip, int priority, int ttl, long timestamp, Provider provider) {
        this.ip = ip;
        this.priority = priority;
        // TTL is never kept below 600 seconds
        this.ttl = ttl < 600 ? 600 : ttl;
        this.timestamp = timestamp;
        this.provider = provider;
    }

    public boolean isExpired() {
        // Milliseconds are cut to whole seconds to match timestamp and ttl.
        return isExpiredAt(System.currentTimeMillis() / 1000);
    }

    public boolean isExpiredAt(long now) {
        // With timestamp 1000 and ttl 600, now 1600 is still valid and 1601 is expired.
        return ((long) this.ttl) + this.timestamp < now;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof DnsRecord)) {
            return false;
        }
        DnsRecord dnsRecord = (DnsRecord) obj;
        // provider is not compared, so the same address from two providers counts as equal.
        return this.ip.equals(dnsRecord.ip) && this.priority == dnsRecord.priority && this.ttl == dnsRecord.ttl && this.timestamp == dnsRecord.timestamp;
    }
}
