package callback;

import com.rentarex.result.ExchangeResult;

/**
 * Receives an exchange result, or a failure message when the exchange fails.
 */
public interface ExchangeCallback extends BaseCallback {
    void onExchangeFailed(String message);

    void onExchange(ExchangeResult exchangeResult);
}
