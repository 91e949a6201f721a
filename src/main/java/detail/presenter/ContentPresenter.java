/*
 * Presenter for a content detail screen that forwards user actions to request presenters and turns
 * their callbacks into view updates. Item detail, content list and row searches each build a fresh
 * request presenter per call. The four favorite and subscribe actions instead use presenters that
 * are created lazily on first use and then reused, each given this object as its callback. Two
 * flags, favoriteInProgress and subscribeInProgress, make those four actions ignore repeat calls
 * until a success or failure callback clears the matching flag. Loading is shown when item detail
 * or a flagged action starts and hidden in their callbacks; the search paths never show or hide
 * it.
 */
package detail.presenter;

import base.BaseActivity;
import app.presenter.AddSubscribePresenter;
import app.presenter.AssetDetailPresenter;
import app.presenter.FavoritePresenter;
import app.presenter.FavoritePresenter3;
import app.presenter.SearchByContentPresenter;
import app.presenter.SearchByContentPresenter2;
import app.presenter.SubscribePresenter;

import callback.FavoriteListCallback;
import callback.ItemDataCallback;
import callback.ListCallback;
import callback.SearchByContentCallback;
import callback.ContentSearchCallback;
import callback.SubscribeAddCallback;
import callback.SubscribeCallback;

import kotlin.collections.CollectionsKt;

import contract.VodDetailPresenter;
import contract.VodDetailView;

import app.lifecycle.LifecycleTransformer;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.rentarex.result.AddSubscribeResult;
import com.rentarex.result.AssetData;
import com.rentarex.result.FavoriteList;
import com.rentarex.result.GetItemDataResult;
import com.rentarex.result.SearchByContentResultData;
import com.rentarex.result.SubscribeData;

import java.util.List;

public final class ContentPresenter implements VodDetailPresenter, ItemDataCallback,
ContentSearchCallback, ListCallback, FavoriteListCallback,
SubscribeAddCallback, SubscribeCallback, SearchByContentCallback {
    private BaseActivity activity;
    private VodDetailView view;
    private SearchByContentPresenter listRequest;
    private AssetDetailPresenter favoriteRequest;
    private SearchByContentPresenter2 rowsRequest;
    /**
     * Guards addFavoriteItem and deleteFavoriteById. It is set before their request and cleared
     * only by onSubscribe, onSubscribeAdded, onSubscribeFailed and onSubscribeAddFailed; if none
     * of these fires, both actions stay blocked.
     */
    private boolean favoriteInProgress;
    /**
     * Guards subscribeContent and unsubscribeById. It is cleared only by onList, onListFailed,
     * onFavoriteList and onFavoriteListFailed, so the two actions share one pending slot.
     */
    private boolean subscribeInProgress;
    private final String tagName = ContentPresenter.class.getSimpleName();

    /**
     * Holds the FavoritePresenter used by subscribeContent, built on first getValue and reused for
     * every later call.
     */
    private final Lazy subscribeRequestLazy;

    public ContentPresenter(BaseActivity activity, VodDetailView view) {
        // The lazies are assigned before the null checks below, but nothing is built here: each
        // presenter is created, with this presenter as its callback, only when its getter is first
        // called.
        this.subscribeRequestLazy = LazyKt.lazy(new Function0<FavoritePresenter>() {
            @Override
            public final FavoritePresenter invoke() {
                return new FavoritePresenter(ContentPresenter.this);
            }
        });
        this.favoriteDeleteRequestLazy = LazyKt.lazy(new Function0<FavoritePresenter3>() {
            @Override
            public final FavoritePresenter3 invoke() {
                return new FavoritePresenter3(ContentPresenter.this);
            }
        });
        this.favoriteAddRequestLazy = LazyKt.lazy(new Function0<AddSubscribePresenter>() {
            @Override
            public final AddSubscribePresenter invoke() {
                return new AddSubscribePresenter(ContentPresenter.this);
            }
        });
        this.unsubscribeRequestLazy = LazyKt.lazy(new Function0<SubscribePresenter>() {
            @Override
            public final SubscribePresenter invoke() {
                return new SubscribePresenter(ContentPresenter.this);
            }
        });
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        Intrinsics.checkNotNullParameter((Object)view, "view");
        this.activity = activity;
        this.view = view;
    }

    /**
     * Lazy holders for FavoritePresenter3, AddSubscribePresenter and SubscribePresenter; they are
     * declared after the constructor but assigned inside it, which Java allows for final fields.
     */
    private final Lazy favoriteDeleteRequestLazy;

    private final Lazy favoriteAddRequestLazy;

    private final Lazy unsubscribeRequestLazy;

    /**
     * Each getter unwraps its lazy with a cast; the first call creates the presenter, and later
     * calls return the same instance.
     */
    private final SubscribePresenter getUnsubscribeRequest() {
        return (SubscribePresenter)this.unsubscribeRequestLazy.getValue();
    }

    private final FavoritePresenter getSubscribeRequest() {
        return (FavoritePresenter)this.subscribeRequestLazy.getValue();
    }

    private final AddSubscribePresenter getFavoriteAddRequest() {
        return (AddSubscribePresenter)this.favoriteAddRequestLazy.getValue();
    }

    private final FavoritePresenter3 getFavoriteDeleteRequest() {
        return (FavoritePresenter3)this.favoriteDeleteRequestLazy.getValue();
    }

    @Override
    public void reload() {
        // Sends no request; it only asks the view to reset.
        this.view.resetView();
    }

    @Override
    public void submitFavorite(String contentId, String type, String extra) {
        Intrinsics.checkNotNullParameter((Object)contentId, "contentId");
        Intrinsics.checkNotNullParameter((Object)type, "type");
        // A new AssetDetailPresenter replaces the previous one on every call, and no in-progress
        // flag applies here, so two quick calls start two requests.
        this.favoriteRequest = new AssetDetailPresenter(this);
        AssetDetailPresenter assetDetailPresenter = this.favoriteRequest;
        assetDetailPresenter.loadItemData(contentId, type, extra);
        // Loading is shown after the request starts; onItemData and onItemDataFailed hide it.
        this.view.showLoading();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Delegates to the activity's lifecycleProvider, the same transformer
        // VodSearchPresenter.loadBitmap uses for its stream.
        return this.activity.lifecycleProvider();
    }

    @Override
    public void loadContentList(String type, String contentId, int page, int contentId2) {
        Intrinsics.checkNotNullParameter((Object)type, "type");
        Intrinsics.checkNotNullParameter((Object)contentId, "contentId");
        // Each call builds a new SearchByContentPresenter with a fixed page size of 50, and no
        // loading indicator is shown for this request.
        this.listRequest = new SearchByContentPresenter(this);
        SearchByContentPresenter searchByContentPresenter = this.listRequest;
        searchByContentPresenter.searchByContent(type, contentId, page, 50, contentId2);
    }

    @Override
    public void subscribeContent(String type, String name, String contentId, boolean sortDirection) {
        Intrinsics.checkNotNullParameter((Object)type, "type");
        Intrinsics.checkNotNullParameter((Object)name, "name");
        Intrinsics.checkNotNullParameter((Object)contentId, "contentId");
        // Example: a second call while the first is pending finds the flag set and returns without
        // showing loading or sending a request; unsubscribeById is blocked the same way because it
        // shares this flag.
        if (!this.subscribeInProgress) {
            this.subscribeInProgress = true;
            this.view.showLoading();
            FavoritePresenter favoritePresenter = this.getSubscribeRequest();
            // The single content id is wrapped in a one-element mutable list for addFavorite.
            favoritePresenter.addFavorite(type, CollectionsKt.mutableListOf(new String[]{contentId}), sortDirection);
        }
    }

    @Override
    public void addFavoriteItem(String mType, String contentId) {
        Intrinsics.checkNotNullParameter((Object)mType, "mType");
        Intrinsics.checkNotNullParameter((Object)contentId, "contentId");
        // Shares favoriteInProgress with deleteFavoriteById, so an add and a delete cannot both be
        // pending.
        if (!this.favoriteInProgress) {
            this.favoriteInProgress = true;
            this.view.showLoading();
            AddSubscribePresenter addSubscribePresenter = this.getFavoriteAddRequest();
            addSubscribePresenter.addSubscribe(mType, contentId);
        }
    }

    @Override
    public void deleteFavoriteById(int favoriteId) {
        if (!this.favoriteInProgress) {
            this.favoriteInProgress = true;
            this.view.showLoading();
            SubscribePresenter subscribePresenter = this.getUnsubscribeRequest();
            // Sends the id as a one-element list, with null as the second argument.
            subscribePresenter.subscribe(CollectionsKt.mutableListOf(new Integer[]{favoriteId}), null);
        }
    }

    @Override
    public void unsubscribeById(int favoriteId) {
        if (!this.subscribeInProgress) {
            this.subscribeInProgress = true;
            this.view.showLoading();
            FavoritePresenter3 favoritePresenter3 = this.getFavoriteDeleteRequest();
            // Same shape as deleteFavoriteById, but through FavoritePresenter3.deleteFavorite and
            // under the subscribeInProgress flag.
            favoritePresenter3.deleteFavorite(CollectionsKt.mutableListOf(new Integer[]{favoriteId}), null);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSubscribe(SubscribeData subscribeData) {
        this.favoriteInProgress = false;
        this.view.hideLoading();
        this.view.onUnsubscribeSuccess();
    }

    @Override
    public void onFavoriteList(FavoriteList favoriteList) {
        this.subscribeInProgress = false;
        this.view.hideLoading();
        this.view.onFavoriteRemoved(favoriteList);
    }

    @Override
    public void onSearchByContent(SearchByContentResultData searchByContentResultData) {
        Intrinsics.checkNotNullParameter((Object)searchByContentResultData, "result");
        this.view.onSearchResult(searchByContentResultData);
    }

    @Override
    public void onContentSearch(SearchByContentResultData searchByContentResultData) {
        Intrinsics.checkNotNullParameter((Object)searchByContentResultData, "result");
        this.view.onSearchResult(searchByContentResultData);
    }

    @Override
    public void onItemData(GetItemDataResult getItemDataResult) {
        // If the response has no asset data, the null check throws NullPointerException; loading
        // is already hidden by then, but onAssetDataLoaded is never called.
        Intrinsics.checkNotNullParameter((Object)getItemDataResult, "itemDataResult");
        this.view.hideLoading();
        VodDetailView contentView = this.view;
        AssetData assetData = getItemDataResult.getData().getAssetData();
        Intrinsics.checkNotNull((Object)assetData);
        contentView.onAssetDataLoaded(assetData);
    }

    @Override
    public void loadRows(String type, String rows) {
        Intrinsics.checkNotNullParameter((Object)type, "type");
        Intrinsics.checkNotNullParameter((Object)rows, "rows");
        // Like loadContentList, each call uses a fresh presenter and shows no loading indicator.
        this.rowsRequest = new SearchByContentPresenter2(this);
        SearchByContentPresenter2 searchByContentPresenter2 = this.rowsRequest;
        searchByContentPresenter2.searchByContent(type, rows);
    }

    @Override
    public void onContentSearchFailed(String error) {
        Intrinsics.checkNotNullParameter((Object)error, "errCode");
        this.view.onNoSearchResult(error);
    }

    @Override
    public void onSearchByContentFailed(String error) {
        Intrinsics.checkNotNullParameter((Object)error, "errCode");
        this.view.onNoSearchResult(error);
    }

    @Override
    public void onSubscribeAdded(AddSubscribeResult addSubscribeResult) {
        Intrinsics.checkNotNullParameter((Object)addSubscribeResult, "bean");
        this.favoriteInProgress = false;
        this.view.hideLoading();
        this.view.onSubscribeSuccess(addSubscribeResult.getData());
    }

    @Override
    public void onItemDataFailed(String error) {
        Intrinsics.checkNotNullParameter((Object)error, "errCode");
        this.view.hideLoading();
        this.view.onItemDataError(error);
    }

    @Override
    public void onFavoriteListFailed(String errCode, int code) {
        Intrinsics.checkNotNullParameter((Object)errCode, "errCode");
        this.subscribeInProgress = false;
        this.view.hideLoading();
        this.view.onRemoveFavoriteFailed(errCode);
    }

    @Override
    public void onList(List favId) {
        Intrinsics.checkNotNullParameter(favId, "favId");
        this.subscribeInProgress = false;
        this.view.hideLoading();
        this.view.onFavoriteAdded(favId);
    }

    @Override
    public void onListFailed(String errCode) {
        Intrinsics.checkNotNullParameter((Object)errCode, "errCode");
        this.subscribeInProgress = false;
        this.view.hideLoading();
        this.view.onFavoriteFailed(errCode);
    }

    @Override
    public void onSubscribeFailed(String errCode, int code) {
        Intrinsics.checkNotNullParameter((Object)errCode, "errCode");
        this.favoriteInProgress = false;
        this.view.hideLoading();
        this.view.onRemoveSubscribeFailed(errCode);
    }

    @Override
    public void onSubscribeAddFailed(String error) {
        Intrinsics.checkNotNullParameter((Object)error, "errCode");
        this.favoriteInProgress = false;
        this.view.hideLoading();
        this.view.onSubscribeFailed(error);
    }
}
