/*
 * start and destroy forward to onStart and onStop; search starts a query, loadNextPage continues
 * it, and loadThumbnail takes an image URL.
 */
package nd;

import base.BasePresenter;

/** Restricted search presenter: searches by name page by page. */
public interface SearchPresenter extends BasePresenter {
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

    void search(String query);

    void loadNextPage();

    void loadThumbnail(String url);
}
