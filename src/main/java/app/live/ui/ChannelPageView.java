/*
 * Declares a channel page contract that extends BasePresenter. It covers registering
 * InfoBarListener objects through add, set and remove, reading, setting and testing the page's
 * Channel, loading a ChannelList, and a family of show methods for loading, empty, error, message,
 * progress, title, dialog and callback states.
 */
package app.live.ui;

import base.BasePresenter;

import kotlin.jvm.functions.Function1;
import app.live.epg.InfoBarListener;

import com.live.db.ChannelList;
import com.rentarex.result.Channel;

public interface ChannelPageView extends BasePresenter {
    void addPageListener(InfoBarListener infoBarListener);

    void clearPage();

    Channel getPageChannel();

    void hidePage();

    boolean isPageChannel(Channel channel);

    void removePageItem(int viewId);

    void removePageListener(InfoBarListener infoBarListener);

    void resetPage();

    void selectPageItem(int viewId);

    void setPageChannel(Channel channel, boolean z);

    void setPageChannelList(ChannelList channelList, boolean z);

    void setPageListener(InfoBarListener infoBarListener);

    void showPage();

    /**
     * callback is a kotlin Function1, a function object of one argument, passed untyped.
     */
    void showPageCallback(String str, Function1 callback);

    void showPageDialog(String str, String str2);

    void showPageEmpty();

    void showPageError(int viewId, String str);

    void showPageLoading();

    void showPageMessage(String str);

    void showPageProgress(String str, int viewId);

    void showPageTitle(String str, String str2);
}
