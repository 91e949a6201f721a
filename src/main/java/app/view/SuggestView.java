/*
 * Contract for a suggestion page with a readable, settable title and a clear action.
 */
package app.view;

import base.BasePresenter;

public interface SuggestView extends BasePresenter {

    String getTitle();

    void onClear();

    void setTitle(String title);
}
