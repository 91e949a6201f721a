/*
 * Detail screen callbacks: loading state, the title's asset data, related search results, and
 * success or failure for adding and removing favourites and follows. Every failure callback
 * carries the portal's error code.
 */
package contract;

import com.rentarex.result.AddSubscribeData;
import com.rentarex.result.AssetData;
import com.rentarex.result.FavoriteList;
import com.rentarex.result.SearchByContentResultData;

import java.util.List;

/** Details screen (VodDetailsActivity), as driven by contract.VodDetailPresenter. */
public interface VodDetailView {
    void showLoading();

    void hideLoading();

    /** A reload asked for (the presenter's start/reload): the screen loads its account state and data again. */
    default void resetView() {
        // The default reset does nothing beyond running loadAuthAndData again, so overriding that
        // method also changes what a reset does.
        loadAuthAndData();
    }

    /** Waits for the account, then plays and loads the title, its favourite state and related titles. */
    void loadAuthAndData();

    void onAssetDataLoaded(AssetData assetData);

    void onItemDataError(String errCode);

    void onSearchResult(SearchByContentResultData result);

    void onNoSearchResult(String errCode);

    void onSubscribeSuccess(AddSubscribeData data);

    void onSubscribeFailed(String errCode);

    void onUnsubscribeSuccess();

    void onRemoveSubscribeFailed(String errCode);

    /** The ids (FavIdDataItem) the portal gave the new favourite. */
    void onFavoriteAdded(List favId);

    void onFavoriteFailed(String errCode);

    void onFavoriteRemoved(FavoriteList data);

    void onRemoveFavoriteFailed(String errCode);
}
