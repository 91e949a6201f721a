package callback;

import com.rentarex.result.GetExchangeOrderInfoResult;

/**
 * Receives exchange order info, or a failure string when loading fails, so callers get exactly one
 * of the two.
 */
public interface ExchangeOrderCallback extends BaseCallback {
    void onExchangeOrderFailed(String str);

    void onExchangeOrderInfo(GetExchangeOrderInfoResult getExchangeOrderInfoResult);
}
