/*
 * Holds, immutably, the connection kind and carrier code that describe a network for a DNS lookup;
 * both fields are final and set only by the constructor, and normal pairs WIFI with carrier code
 * 0.
 */
package dns;

/**
 * The network a DNS query goes out on, as DnsResolver.resolve receives it (happy-dns's NetworkInfo,
 * beside the copies of its Record/Domain in this package): the connection kind and the carrier code.
 */
public final class NetworkInfo {
    public enum NetStatus {
        NO_NETWORK,
        WIFI,
        MOBILE
    }

    /** A working connection whose kind and carrier are not known. */
    public static final NetworkInfo normal = new NetworkInfo(NetStatus.WIFI, 0);

    public final NetStatus netStatus;
    public final int provider;

    public NetworkInfo(NetStatus netStatus, int provider) {
        this.netStatus = netStatus;
        this.provider = provider;
    }
}
