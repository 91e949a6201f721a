/*
 * Presenter contract adding one request, requestConfig, to BasePresenter's members.
 */
package app.contract;

import base.BasePresenter;

public interface LoadingBaseView extends BasePresenter {
    void requestConfig();
}
