package app.live.ui;

import base.BasePresenter;

import function.OneArgFunction;

/**
 * View contract for channel search, whose results come back through a callback.
 */
public interface ChannelSearchView extends BasePresenter {
    void hideSearch();

    void setSearchCallback(String str, OneArgFunction oneArgFunction);

    void showSearchResult(String str, int viewId);
}
