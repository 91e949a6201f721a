package exchange;

/**
 * An exchange succeeded; user and auth info should be loaded again.
 */
public final class ExchangeSuccessEvent {
}
