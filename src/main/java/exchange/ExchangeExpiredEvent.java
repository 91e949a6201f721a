/*
 * An event carrying one flag, fixed at construction and read through isExpired, telling whether
 * the time expired.
 */
package exchange;

/**
 * The exchanged (coupon) time ran out, or an exchange ended without expiry.
 */
public final class ExchangeExpiredEvent {
    private final boolean expired;

    public ExchangeExpiredEvent(boolean expired) {
        this.expired = expired;
    }

    public boolean isExpired() {
        return expired;
    }
}
