package exchange;

/**
 * A redeem code was exchanged successfully.
 */
public final class ExchangeEvent {
}
