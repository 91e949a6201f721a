/*
 * Receives either an ExchangeResult or an error message string.
 */
package exchange.callback;

import com.rentarex.result.ExchangeResult;

public interface ExchangeCallback {
    void onResult(ExchangeResult data);
    void onError(String msg);
}
