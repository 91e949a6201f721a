/*
 * Satisfies the StatusPresenter contract while keeping the activity and StatusView passed to its
 * constructor; calling start or stop changes no state.
 */
package app.qrlogin;

import base.BaseActivity;

import contract.StatusPresenter;
import contract.StatusView;

/**
 * Status presenter whose start and stop do nothing.
 */
public final class NoOpStatusPresenter implements StatusPresenter {

    private BaseActivity activity;

    private StatusView view;

    public NoOpStatusPresenter(BaseActivity activity, StatusView view) {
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
