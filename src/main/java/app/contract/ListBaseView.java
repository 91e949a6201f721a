/*
 * Presenter contract with no members of its own beyond BasePresenter.
 */
package app.contract;

import base.BasePresenter;

public interface ListBaseView extends BasePresenter {
}
