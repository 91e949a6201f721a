/*
 * Presenter contract that adds no members to those of BasePresenter.
 */
package app.contract;

import base.BasePresenter;

public interface SubscribeBaseView extends BasePresenter {
}
