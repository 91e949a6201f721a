package callback;

import com.rentarex.result.GetFavoritesResultData;

/**
 * Receives favorites result data, or a failure string when loading fails, as one of two outcomes.
 */
public interface FavoritesCallback extends BaseCallback {
    void onFavoritesFailed(String str);

    void onFavorites(GetFavoritesResultData getFavoritesResultData);
}
