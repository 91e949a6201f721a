/*
 * Satisfies the QrPresenter contract while keeping the activity and QrView passed to its
 * constructor; calling start or stop changes no state.
 */
package app.qrlogin;

import base.BaseActivity;

import contract.QrPresenter;
import contract.QrView;

/**
 * QR presenter whose start and stop do nothing.
 */
public final class NoOpQrPresenter implements QrPresenter {

    private BaseActivity activity;

    private QrView view;

    public NoOpQrPresenter(BaseActivity activity, QrView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
