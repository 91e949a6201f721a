/*
 * Presenter contract for refresh completion, refresh loading display, and loading packages.
 */
package app.contract;

import base.BasePresenter;

public interface RefreshBaseView extends BasePresenter {
    void onRefreshFinished();

    void showLoadingRefresh();

    void loadPackages();
}
