/*
 * Extends BasePresenter with search hiding, result display and a Function1 callback setter.
 */
package app.live.ui;

import base.BasePresenter;

import kotlin.jvm.functions.Function1;

public interface ChannelSearchView extends BasePresenter {
    void hideSearch();

    void setSearchCallback(String str, Function1 callback);

    void showSearchResult(String str, int viewId);
}
