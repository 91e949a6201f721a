/*
 * Presenter contract whose default start and destroy forward to onStart and onStop, so
 * implementers write only those two.
 */
package contract;

import base.BasePresenter;

/** Topic list presenter: loads the child columns of the cached special root column on start. */
public interface ColumnPresenterContract extends BasePresenter {
    void onStart();

    void onStop();

    @Override
    default void start() {
        onStart();
    }

    @Override
    default void destroy() {
        onStop();
    }
}
