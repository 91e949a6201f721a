/*
 * Presenter contract with requests for order info, exchange info, a generic request, and refresh.
 */
package app.contract;

import base.BasePresenter;

public interface UserInfoView extends BasePresenter {
    void requestOrderInfo();

    void requestExchangeInfo();

    void getRequest();

    void refresh();
}
