package app.contract;

import base.BasePresenter;
import com.rentarex.result.FavoriteList;
import java.util.List;

/**
 * Shows favorite items with their source list, or reports that the list is empty or failed.
 */
public interface FavoriteListView extends BasePresenter {
    void onFavoriteListEmpty();

    void showFavoriteItems(List list, FavoriteList favoriteList);

    void onFavoriteListFailed();
}
