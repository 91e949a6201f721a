/*
 * Empty presenter contract that only inherits what BasePresenter declares.
 */
package app.contract;

import base.BasePresenter;

public interface CommentBaseView extends BasePresenter {
}
