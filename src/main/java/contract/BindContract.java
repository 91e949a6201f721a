/*
 * Bind presenter contract that adds an explicit stop to the base start.
 */
package contract;

import base.BasePresenter;

public interface BindContract extends BasePresenter {
    @Override
    void start();

    void stop();
}
