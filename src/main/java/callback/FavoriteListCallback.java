package callback;

import com.rentarex.result.FavoriteList;

/**
 * Delivers a favorite list, or a failure message together with an int.
 */
public interface FavoriteListCallback extends BaseCallback {
    void onFavoriteList(FavoriteList favoriteList);

    void onFavoriteListFailed(String message, int i);
}
