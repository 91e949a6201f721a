/*
 * As in FavoritePresenterContract, start and destroy forward to onStart and onStop.
 * onFilterSelected takes five criteria for a new query, and onLoadMore asks for the next page.
 */
package nd;

import base.BasePresenter;

/** Filter screen presenter: loads the options, then pages the titles that match the chosen filter. */
public interface IFilterPresenter extends BasePresenter {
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

    void onFilterSelected(int category, String genre, String year, String country, String audio);

    void onLoadMore();

    /** Every key press on the result grid: the key code and the selected position. */
    void onScroll(int scrollState, int location);
}
