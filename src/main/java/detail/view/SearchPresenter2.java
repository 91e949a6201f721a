/*
 * Search presenter contract whose default start forwards to onStart; loadInitial and onReload
 * drive the title list, and loadBitmap takes a URL for the feedback image.
 */
package detail.view;

import base.BasePresenter;

/** Search screen presenter: pages through the hot titles and makes the feedback QR image. */
public interface SearchPresenter2 extends BasePresenter {
    void onStart();

    @Override
    default void start() {
        onStart();
    }

    /** Shows the next page of hot titles, loading them first when none are held. */
    void loadInitial();

    void onReload();

    void loadBitmap(String url);
}
