/*
 * Detail presenter contract for the title load, the related lists and rows, and the favourite and
 * follow toggles. Each removal takes the id the portal assigned when the item was added, not the
 * content id.
 */
package contract;

import base.BasePresenter;

/**
 * Details screen presenter (VodDetailsActivity): the title's data, related titles, and the
 * favourite / follow buttons. Implemented by detail.presenter.ContentPresenter.
 */
public interface VodDetailPresenter extends BasePresenter {
    void onStart();

    @Override
    default void start() {
        // start always runs onStart before reload, so setup is done before data is requested;
        // implementers override onStart, not start.
        onStart();
        reload();
    }

    void reload();

    /** Loads the title (getItemData); extra is the fallback flag the request passes on. */
    void submitFavorite(String contentId, String type, String extra);

    void loadContentList(String type, String contentId, int page, int count);

    void loadRows(String contentId, String rows);

    /** Adds the title to the favourites. */
    void subscribeContent(String type, String name, String contentId, boolean restrict);

    /** Follows the title. */
    void addFavoriteItem(String type, String contentId);

    /** Stops following: the id is the follow (subscribe) id. */
    void deleteFavoriteById(int subscribeId);

    /** Removes the title from the favourites: the id is the favourite id. */
    void unsubscribeById(int favoriteId);
}
