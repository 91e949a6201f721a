package app.contract;

import base.BasePresenter;
import com.rentarex.result.FavoriteList;
import java.util.List;

/**
 * The favourites page's presenter: loads the list, deletes the given ids (of one list, or all), and
 * refreshes (merging the favourites kept on the device first where the edition keeps them).
 */
public interface FavoriteListView extends BasePresenter {
    void loadFavorites();

    void deleteFavorites(List list, FavoriteList favoriteList);

    void refreshFavorites();
}
