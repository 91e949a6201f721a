/*
 * Presenter type for the QR display screen; it adds nothing to the base.
 */
package contract;

import base.BasePresenter;

public interface DisplayQRCodePresenter extends BasePresenter {
}
