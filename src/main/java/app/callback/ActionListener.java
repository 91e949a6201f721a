/*
 * Presenter contract whose refresh default only forwards to onRetry, so overriding onRetry changes
 * both paths.
 */
package app.callback;

import base.BasePresenter;

/**
 * The finished list's presenter: load checks for a storage device first, onDismiss scans it.
 */
public interface ActionListener extends BasePresenter {
    void load();

    void onRetry();

    void onDismiss();

    void onDetach();

    /** Scans again from the device check. */
    default void refresh() {
        onRetry();
    }
}
