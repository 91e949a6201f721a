/*
 * Presenter contract covering refresh, load-more, refresh completion and showing a retry.
 */
package app.contract;

import base.BasePresenter;

public interface RefreshableView extends BasePresenter {
    void loadMore();

    void onRefreshComplete();

    void refreshData();

    void showRetry();
}
