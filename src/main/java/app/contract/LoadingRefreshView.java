/*
 * Presenter contract adding a single showLoadingRefreshed call to BasePresenter.
 */
package app.contract;

import base.BasePresenter;

public interface LoadingRefreshView extends BasePresenter {
    void showLoadingRefreshed();
}
