/*
 * QR presenter contract that adds an explicit stop to the base start.
 */
package contract;

import base.BasePresenter;

public interface QrPresenter extends BasePresenter {
    @Override
    void start();

    void stop();
}
