/*
 * Presenter contract whose refresh default only forwards to onCancel, so overriding onCancel
 * changes both paths.
 */
package app.callback;

import base.BasePresenter;

/**
 * The downloading list's presenter: load checks for a storage device first, onClose loads the list.
 */
public interface CancelListener extends BasePresenter {
    void load();

    void onCancel();

    void onClose();

    void onDetach();

    /** Loads again from the device check. */
    default void refresh() {
        onCancel();
    }
}
