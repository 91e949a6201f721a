package callback;

import com.rentarex.result.GetOrderInfoResult;

/**
 * Receives order info result, or a failure string when loading fails.
 */
public interface OrderInfoCallback extends BaseCallback {
    void onOrderInfoFailed(String str);

    void onOrderInfo(GetOrderInfoResult getOrderInfoResult);
}
