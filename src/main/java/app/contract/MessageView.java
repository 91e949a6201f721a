/*
 * Presenter contract adding one method that receives a message string.
 */
package app.contract;

import base.BasePresenter;

public interface MessageView extends BasePresenter {
    void showMessage(String str);
}
