package contract;

import base.BasePresenter;

/**
 * The free live screen.
 */
public interface LiveFreeView extends BasePresenter {
}
