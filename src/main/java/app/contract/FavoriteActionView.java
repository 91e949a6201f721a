/*
 * Callbacks for a favourites screen: loading state, querying and toggling edit mode, favourites
 * data or list display, and error or warning text.
 */
package app.contract;

import com.rentarex.result.FavoriteList;
import com.rentarex.result.GetFavoritesResultData;

public interface FavoriteActionView {
    boolean isEditing();

    void hideLoading();

    void setEditable(boolean z);

    void showError(String str);

    void showFavoriteList(FavoriteList favoriteList);

    void showFavoritesData(GetFavoritesResultData getFavoritesResultData);

    void showLoading();

    void showWarning(String str);
}
