/*
 * Loads order information or exchange order information through two lazily created loaders that
 * report back to this object. A successful result is cached and returned straight from the cache
 * on later requests. refresh clears both caches so the next request fetches again. getRequest
 * picks which of the two to request from the view's order id, "0" or "1", and any other value
 * requests nothing.
 */
package app.presenter2;

import app.contract.OrderView;
import app.contract.UserInfoView;
import app.fragment.ChannelFragment;
import app.lifecycle.LifecycleTransformer;
import app.presenter.ExchangeOrderPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;

import callback.ExchangeOrderCallback;
import callback.OrderInfoCallback;

import com.rentarex.result.GetExchangeOrderInfoResult;
import com.rentarex.result.GetOrderInfoResult;

import kotlin.jvm.internal.Intrinsics;

public final class OrderInfoPresenter implements UserInfoView, OrderInfoCallback, ExchangeOrderCallback {
    private ChannelFragment fragment;
    private OrderView view;
    private final Lazy orderInfoLoader;
    private final Lazy exchangeOrderInfoLoader;
    /**
     * Caches filled only by successful callbacks; null means the next request goes to the loader.
     */
    private GetOrderInfoResult orderInfo;
    private GetExchangeOrderInfoResult exchangeOrderInfo;

    public OrderInfoPresenter(ChannelFragment fragment,OrderView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");

        this.fragment = fragment;
        this.view = view;

        this.orderInfoLoader = LazyKt.lazy(
                () -> new app.presenter.OrderInfoPresenter(this));

        this.exchangeOrderInfoLoader = LazyKt.lazy(
                () -> new ExchangeOrderPresenter(this));
    }

    private app.presenter.OrderInfoPresenter getOrderInfoLoader() {
        return (app.presenter.OrderInfoPresenter) this.orderInfoLoader.getValue();
    }

    private ExchangeOrderPresenter getExchangeOrderInfoLoader() {
        return (ExchangeOrderPresenter) this.exchangeOrderInfoLoader.getValue();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return fragment.bindToLifecycle();
    }

    @Override
    public void refresh() {
        orderInfo = null;
        exchangeOrderInfo = null;
    }

    @Override
    public void requestOrderInfo() {
        // Loading is shown on both paths. When the result is cached it is hidden again at once,
        // before the cached result is shown.
        view.showLoadingOrder();
        if (orderInfo == null) {
            getOrderInfoLoader().loadOrderInfo();
        } else {
            view.hideLoadingOrder();
            view.showOrderInfo(orderInfo);
        }
    }

    @Override
    public void requestExchangeInfo() {
        view.showLoadingOrder();
        if (exchangeOrderInfo == null) {
            getExchangeOrderInfoLoader().fetchExchangeOrders();
        } else {
            view.hideLoadingOrder();
            view.showExchangeInfo(exchangeOrderInfo);
        }
    }

    @Override
    public void getRequest() {
        // Order id "0" requests order info and "1" requests exchange info. Any other value,
        // including null, does nothing and leaves the loading state unchanged.
        if ("0".equals(view.getOrderId())) {
            requestOrderInfo();
        }else if ("1".equals(view.getOrderId())) {
            requestExchangeInfo();
        }
    }

    @Override
    public void onOrderInfo(GetOrderInfoResult data) {
        Intrinsics.checkNotNullParameter(data, "data");
        orderInfo = data;

        view.hideLoadingOrder();
        view.showOrderInfo(data);
    }

    /**
     * A failure leaves orderInfo null, so the next requestOrderInfo retries through the loader.
     */
    @Override
    public void onOrderInfoFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");

        view.hideLoadingOrder();
        view.showOrderMessage(errCode);
    }

    /**
     * An exchange failure is reported through showCancelResult, and exchangeOrderInfo stays null
     * so that a later request retries.
     */
    @Override
    public void onExchangeOrderFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");

        view.hideLoadingOrder();
        view.showCancelResult(errCode);
    }

    @Override
    public void onExchangeOrderInfo(GetExchangeOrderInfoResult data) {
        Intrinsics.checkNotNullParameter(data, "data");
        exchangeOrderInfo = data;

        view.hideLoadingOrder();
        view.showExchangeInfo(data);
    }
}
