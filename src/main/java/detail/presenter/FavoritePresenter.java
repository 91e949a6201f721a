/*
 * Drives a FavoriteView through three lazily created request presenters, each built with this
 * object as its callback. addFavorite sends its single id to deleteFavorite on FavoritePresenter3,
 * loadColumn sends its single column id through addFavoriteDefault on
 * app.presenter.FavoritePresenter, and loadChannel asks ShelvePresenter2 for a shelve page. The
 * loading flag lets only one of the first two requests run at a time, and each list or
 * favorite-list callback clears it and hides the loading indicator. Shelve requests neither read
 * nor set that flag.
 */
package detail.presenter;

import app.presenter.FavoritePresenter3;
import app.presenter.ShelvePresenter2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import com.rentarex.result.FavoriteList;
import com.rentarex.result.GetShelveResult;

import app.lifecycle.LifecycleTransformer;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nd.FavoritePresenterContract;
import nd.FavoriteView;

import callback.FavoriteListCallback;
import callback.ListCallback;
import callback.ShelveCallback;

import base.BaseActivity;

/** Favorite/shelf presenter delegating to ShelvePresenter2, AddFavoritePresenter and FavoritePresenter3. */
public final class FavoritePresenter implements FavoritePresenterContract, ShelveCallback, ListCallback, FavoriteListCallback {

    /**
     * True from the dispatch of an addFavorite or loadColumn request until onList, onListFailed,
     * onFavoriteList or onFavoriteListFailed runs; while it is true, those two entry points return
     * without doing anything.
     */
    private boolean loading;

    private BaseActivity activity;
    private FavoriteView view;
    private final Lazy favoriteApi = LazyKt.lazy(new ShelvePresenterFactory());
    private final Lazy columnListApi = LazyKt.lazy(new AddFavoritePresenterFactory());
    private final Lazy favoriteListApi = LazyKt.lazy(new FavoritePresenter3Factory());

    public FavoritePresenter(BaseActivity activity, FavoriteView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void addFavorite(int id) {
        // A call made while a request is pending is dropped, not queued, so the caller gets no
        // callback for it.
        if (this.loading) {
            return;
        }
        this.view.showLoading();
        List list = CollectionsKt.mutableListOf(new Integer[]{id});
        getFavoriteListApi().deleteFavorite(list, null);
        // The flag is raised after the dispatch, so the guard above affects only later calls.
        this.loading = true;
    }

    @Override
    public void loadChannel(String columnId) {
        Intrinsics.checkNotNullParameter(columnId, "columnId");
        this.view.showLoading();
        // columnId must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else, for example "12a".
        getFavoriteApi().loadShelve(Integer.parseInt(columnId), "2", 200, 1, null, 0);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return activity.bindToLifecycle();
    }

    @Override
    public void onList(List favId) {
        Intrinsics.checkNotNullParameter(favId, "favId");
        this.view.hideLoading();
        this.loading = false;
        // The ids handed back by the request go to the view for removal.
        this.view.removeFavorites(favId);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onFavoriteList(FavoriteList list) {
        this.loading = false;
        this.view.hideLoading();
        // Only a refresh is asked of the view; the contents of the FavoriteList are not read.
        this.view.refreshFavorites();
    }

    @Override
    public void onShelve(GetShelveResult getShelveDataResult, int pageSize) {
        Intrinsics.checkNotNullParameter(getShelveDataResult, "getShelveDataResult");
        this.view.hideLoading();
        this.view.showShelve(getShelveDataResult.getData());
    }

    @Override
    public void onShelveFailed(String errCode, int totalCount) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        this.view.hideLoading();
        this.view.showShelveError(errCode);
    }

    @Override
    public void loadColumn(String columnId) {
        Intrinsics.checkNotNullParameter(columnId, "columnId");
        if (this.loading) {
            return;
        }
        this.view.showLoading();
        // The column id is wrapped in a one-element mutable list, so "42" becomes ["42"], and is
        // sent with the fixed "3" and false arguments.
        app.presenter.FavoritePresenter.addFavoriteDefault(getColumnListApi(), "3", CollectionsKt.mutableListOf(new String[]{columnId}), false, 4, null);
        this.loading = true;
    }

    @Override
    public void onListFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        this.view.hideLoading();
        this.loading = false;
        // The two guarded paths report failure through different view methods: this one through
        // showFavoriteError, onFavoriteListFailed through showChannelError.
        this.view.showFavoriteError(errCode);
    }

    @Override
    public void onFavoriteListFailed(String errCode, int totalCount) {
        this.loading = false;
        this.view.hideLoading();
        this.view.showChannelError(errCode);
    }

    private final FavoritePresenter3 getFavoriteListApi() {
        return (FavoritePresenter3) this.favoriteListApi.getValue();
    }

    private final ShelvePresenter2 getFavoriteApi() {
        return (ShelvePresenter2) this.favoriteApi.getValue();
    }

    private final app.presenter.FavoritePresenter getColumnListApi() {
        return (app.presenter.FavoritePresenter) this.columnListApi.getValue();
    }

    private final class ShelvePresenterFactory extends Lambda implements Function0 {

        ShelvePresenterFactory() {
            super(0);
        }

        @Override
        public final ShelvePresenter2 invoke() {
            return new ShelvePresenter2(FavoritePresenter.this);
        }
    }

    private final class AddFavoritePresenterFactory extends Lambda implements Function0 {

        AddFavoritePresenterFactory() {
            super(0);
        }

        @Override
        public final app.presenter.FavoritePresenter invoke() {
            return new app.presenter.FavoritePresenter(FavoritePresenter.this);
        }
    }

    private final class FavoritePresenter3Factory extends Lambda implements Function0 {

        FavoritePresenter3Factory() {
            super(0);
        }

        @Override
        public final FavoritePresenter3 invoke() {
            return new FavoritePresenter3(FavoritePresenter.this);
        }
    }
}
