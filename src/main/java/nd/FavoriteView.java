/*
 * Callbacks for the favourites screen: a loading indicator, the loaded shelf or its error code,
 * and separate error paths for favourites and channels.
 */
package nd;

import com.rentarex.result.GetShelveData;

import java.util.List;

/** Screen driven by nd.FavoritePresenterContract. */
public interface FavoriteView {
    void showLoading();

    void hideLoading();

    void showShelve(GetShelveData shelveData);

    void showShelveError(String errCode);

    /** The ids (FavIdDataItem) of favourites just changed. */
    void removeFavorites(List favId);

    void refreshFavorites();

    void showFavoriteError(String errCode);

    void showChannelError(String errCode);
}
