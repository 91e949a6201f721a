/*
 * View contract for a channel screen: going back, refreshing and showing a title.
 */
package app.view;

import base.BasePresenter;

public interface ChannelView extends BasePresenter {

    void onBack();

    void onRefresh();


    void showTitle(String str);
}
