package app.contract;

import java.util.List;

/**
 * Shows the favorites list in its loaded, empty, error and login-required states.
 */
public interface FavoriteView {
    void clearFavorites();

    void onFavoriteLoginRequired();

    void onFavoriteRemoved();

    void showFavoriteEmpty();

    void showFavoriteError(String str);

    void showFavorites(List list);

    void updateFavorites(List list);
}
