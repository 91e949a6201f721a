/*
 * View type that adds nothing to BasePresenter; it declares no methods.
 */
package player.view;

import base.BasePresenter;

public interface PlayerBaseView extends BasePresenter {
}
