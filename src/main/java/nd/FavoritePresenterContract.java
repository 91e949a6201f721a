/*
 * Presenter contract that routes BasePresenter's start and destroy to onStart and onStop, so
 * implementations write only those two.
 */
package nd;

import base.BasePresenter;

/**
 * Favourites presenter of a shelf screen (implemented by detail.presenter.FavoritePresenter): the
 * shelf of a column, and adding or removing favourites.
 */
public interface FavoritePresenterContract extends BasePresenter {
    void onStart();

    void onStop();

    /**
     * These defaults do the forwarding; an implementation that overrides start or destroy directly
     * would skip onStart or onStop.
     */
    @Override
    default void start() {
        onStart();
    }

    @Override
    default void destroy() {
        onStop();
    }

    /** Removes the favourite with this id. */
    void addFavorite(int id);

    /** Loads the shelf of the column. */
    void loadChannel(String columnId);

    /** Adds the column code to the favourites. */
    void loadColumn(String columnId);
}
