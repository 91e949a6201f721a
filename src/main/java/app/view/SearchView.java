/*
 * Contract for a search page with a readable, settable title and a clear action.
 */
package app.view;

import base.BasePresenter;

public interface SearchView extends BasePresenter {

    void onClear();

    String getTitle();

    void setTitle(String title);
}
