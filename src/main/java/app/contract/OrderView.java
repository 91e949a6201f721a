/*
 * Callbacks for an order screen: it supplies the order id and receives loading state, order or
 * exchange info, cancel results and message text.
 */
package app.contract;

import com.rentarex.result.GetExchangeOrderInfoResult;
import com.rentarex.result.GetOrderInfoResult;

public interface OrderView {
    String getOrderId();

    void hideLoadingOrder();

    void showCancelResult(String str);

    void showExchangeInfo(GetExchangeOrderInfoResult getExchangeOrderInfoResult);

    void showLoadingOrder();

    void showOrderInfo(GetOrderInfoResult getOrderInfoResult);

    void showOrderMessage(String str);
}
