/*
 * Loads a column's content for a ShelfView2 in two steps and also loads shelve pages, using three
 * lazily created request presenters that each call back into this object. loadColumn records
 * columnCode and goes straight to loadAssetList when a ChildColumn for that code is cached.
 * Otherwise it fetches the column contents, and onColumnContents finds the child whose code
 * matches, caches it under that code and calls loadAssetList, whose result reaches the view
 * through onRecommendColumn. loadFavorites asks ShelvePresenter2 for a shelve page, and onShelve
 * fills display fields on each asset before passing the result to the view. The network entry
 * points check connectivity first and, when offline, show a throttled toast instead of sending a
 * request.
 */
package detail.presenter;

import android.text.Html;

import app.presenter.ColumnContentsPresenter;
import app.presenter.RecommendColumnPresenter;
import app.presenter.ShelvePresenter2;

import kotlin.Lazy;
import kotlin.LazyKt;

import base.BasePresenter;

import com.rentarex.result.AssetList;
import com.rentarex.result.ChildColumn;
import com.rentarex.result.GetColumnContentsResult;
import com.rentarex.result.GetColumnContentsResultData;
import com.rentarex.result.GetShelveResult;
import com.rentarex.result.RecommendColumnContentDataBean;
import com.prinolix.R;

import app.lifecycle.LifecycleTransformer;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.cache.CacheManager;

import java.util.Arrays;
import java.util.List;

import app.util.LocaleUtils;

import app.util.NetworkUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import nd.ShelfView2;

import callback.ColumnContentsCallback;
import callback.RecommendColumnCallback;
import callback.ShelveCallback;

import rx.SchedulerTransformers;

import app.ui.DeviceUtils;
import app.ui.ImageLoader2;

import base.BaseActivity;

/** Shelf/columns presenter delegating to ColumnContentsPresenter, RecommendColumnPresenter and ShelvePresenter2. */
public final class ShelfPresenter2 implements BasePresenter, ShelveCallback, RecommendColumnCallback, ColumnContentsCallback {

    /**
     * Code of the column last passed to loadColumn; onColumnContents compares child codes against
     * it, and it is also the cache key for the matched ChildColumn.
     */
    private String columnCode;
    private BaseActivity activity;
    private ShelfView2 view;
    private final String TAG = ShelfPresenter2.class.getSimpleName();
    private final Lazy assetApi = LazyKt.lazy(new RecommendColumnPresenterFactory());
    private final Lazy columnApi = LazyKt.lazy(new ColumnContentsPresenterFactory());
    private final Lazy favoriteApi = LazyKt.lazy(new ShelvePresenterFactory());
    /**
     * The vip flag, "1" or "0", from TypeFlagProvider; it is computed on the first request and
     * reused afterwards, even if the vip state changes.
     */
    private final Lazy typeFlag = LazyKt.lazy(TypeFlagProvider.instance);

    public ShelfPresenter2(BaseActivity activity, ShelfView2 view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
        this.columnCode = "";
    }

    @Override
    public void start() {
        this.view.loadData();
    }

    public void cancelRequest() {
        // The shelve request is disposed only when its disposable exists and is not already
        // disposed, and the field is then cleared so a later check finds no request. Calling this
        // creates ShelvePresenter2 if it does not exist yet.
        Disposable disposable = getFavoriteApi().getDisposable();
        boolean active = disposable != null && !disposable.isDisposed();
        if (active) {
            Disposable shelveDisposable = getFavoriteApi().getDisposable();
            if (shelveDisposable != null) {
                shelveDisposable.dispose();
            }
            getFavoriteApi().setDisposable(null);
        }
    }

    public final BaseActivity getActivity() {
        return this.activity;
    }

    /**
     * An offline call returns after the toast without touching the loading indicator.
     */
    public void loadAssetList(Integer columnId, String keyword, int pageSize) {
        if (!NetworkUtils.isConnected(this.activity)) {
            BaseActivity baseActivity = this.activity;
            String string = baseActivity.getString(R.string.net_state_tip_new);
            DeviceUtils.showToastThrottled(baseActivity, string, 0);
            return;
        }
        this.view.showLoading();
        // The request always uses the fixed paging values 1 and 100 together with the vip flag.
        getAssetApi().loadRecommendColumn(columnId, keyword, 1, 100, null, getTypeFlag());
    }

    @Override
    public void onColumnContents(GetColumnContentsResult result, int totalCount) {
        Intrinsics.checkNotNullParameter(result, "result");
        GetColumnContentsResultData data = result.getData();
        List<ChildColumn> childColumns = data != null ? data.getChildColumnList() : null;
        if (childColumns != null) {
            for (ChildColumn child : childColumns) {
                // The first child whose code equals columnCode wins. Caching it means the next
                // loadColumn with the same code skips this fetch, and the asset list is then
                // requested without a keyword.
                if (Intrinsics.areEqual(child.getCode(), this.columnCode)) {
                    this.view.onColumnIdLoaded(child.getId());
                    CacheManager.INSTANCE.put(this.columnCode, child);
                    loadAssetList(child.getId(), null, 1);
                    return;
                }
            }
        }
        // Reached when the data, the child list or a matching code is missing; the view gets the
        // fixed error code "portal100006".
        this.view.onColumnError("portal100006", false);
        this.view.hideLoading();
    }

    @Override
    public void onRecommendColumn(RecommendColumnContentDataBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.view.onColumnLoaded(data);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Unlike the other presenters in this package, requests here are bound until the
        // activity's DESTROY event.
        return activity.bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onColumnContentsFailed(String errCode, int totalCount, boolean fromFlushData) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        this.view.onColumnError(errCode, false);
        this.view.hideLoading();
    }

    public void loadColumn(Integer columnId, String keyword, int pageSize, String columnCode) {
        if (columnCode == null) {
            return;
        }
        this.columnCode = columnCode;
        // The cache maps a column code to its ChildColumn. A cache hit needs no connection check
        // here because loadAssetList performs its own.
        Object object = CacheManager.INSTANCE.get(columnCode);
        ChildColumn child = null;
        if (object instanceof ChildColumn) {
            child = (ChildColumn) object;
        }
        if (child != null) {
            loadAssetList(child.getId(), keyword, pageSize);
        } else if (!NetworkUtils.isConnected(this.activity)) {
            BaseActivity baseActivity = this.activity;
            String string = baseActivity.getString(R.string.net_state_tip_new);
            DeviceUtils.showToastThrottled(baseActivity, string, 0);
        } else {
            this.view.showLoading();
            // On a cache miss the same fixed 1 and 100 as in loadAssetList are sent, with pageSize
            // passed through in the sixth argument.
            getColumnApi().loadColumnContents(columnId, keyword, 1, 100, null, pageSize, getTypeFlag());
        }
    }

    public void loadFavorites(int columnId, int pageNumber, int totalCount, Integer sortType) {
        if (!NetworkUtils.isConnected(this.activity)) {
            BaseActivity baseActivity = this.activity;
            String string = baseActivity.getString(R.string.net_state_tip_new);
            DeviceUtils.showToastThrottled(baseActivity, string, 0);
            return;
        }
        this.view.showLoading();
        getFavoriteApi().loadShelve(columnId, "2", pageNumber, totalCount, sortType, 0);
    }

    public final ShelfView2 getView() {
        return this.view;
    }

    @Override
    public void destroy() {
        // Tearing down requests is left to the view.
        this.view.disposeRequest();
    }

    @Override
    public void onShelve(final GetShelveResult getShelveDataResult, final int pageSize) {
        Intrinsics.checkNotNullParameter(getShelveDataResult, "getShelveDataResult");
        ShelveResultConsumer shelveConsumer = new ShelveResultConsumer(pageSize);
        // The mapping runs on the schedulers chosen by SchedulerTransformers.singleToMain.
        // ShelveResultConsumer then hands the mapped result and the original pageSize to the view
        // and hides the loading indicator.
        Observable.just(getShelveDataResult)
                // populates poster urls, score strings and display names before display
                .map(new ShelveResultMapper()::mapResult)
                .compose(SchedulerTransformers.singleToMain())
                .subscribe(
                        result -> shelveConsumer.setShelve((GetShelveResult) result)
                );
    }

    @Override
    public void onShelveFailed(String errCode, int pageNumber) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        this.view.onError(errCode, pageNumber);
        this.view.hideLoading();
    }

    @Override
    public void onRecommendColumnFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        this.view.onColumnError(errCode, false);
        this.view.hideLoading();
    }

    private final ColumnContentsPresenter getColumnApi() {
        return (ColumnContentsPresenter) this.columnApi.getValue();
    }

    private final RecommendColumnPresenter getAssetApi() {
        return (RecommendColumnPresenter) this.assetApi.getValue();
    }

    private final ShelvePresenter2 getFavoriteApi() {
        return (ShelvePresenter2) this.favoriteApi.getValue();
    }

    private final String getTypeFlag() {
        return (String) typeFlag.getValue();
    }

    private final class RecommendColumnPresenterFactory extends Lambda implements Function0 {

        RecommendColumnPresenterFactory() {
            super(0);
        }

        @Override
        public final RecommendColumnPresenter invoke() {
            return new RecommendColumnPresenter(ShelfPresenter2.this);
        }
    }

    private final class ColumnContentsPresenterFactory extends Lambda implements Function0 {

        ColumnContentsPresenterFactory() {
            super(0);
        }

        @Override
        public final ColumnContentsPresenter invoke() {
            return new ColumnContentsPresenter(ShelfPresenter2.this, null, 2, null);
        }
    }

    private final class ShelvePresenterFactory extends Lambda implements Function0 {

        ShelvePresenterFactory() {
            super(0);
        }

        @Override
        public final ShelvePresenter2 invoke() {
            return new ShelvePresenter2(ShelfPresenter2.this);
        }
    }

    private final class ShelveResultMapper {

        ShelveResultMapper() {
        }

        /**
         * Changes each asset in place and returns the same result object; a null asset list
         * returns it untouched.
         */
        public final GetShelveResult mapResult(GetShelveResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Iterable assetList = it.getData().getAssetList();
            if (assetList == null) {
                return it;
            }
            ShelfPresenter2 presenter = ShelfPresenter2.this;
            for (AssetList item : (Iterable<AssetList>) assetList) {
                // The icon poster url is picked from the asset's poster list by ImageLoader2.
                String findFileUrl = ImageLoader2.instance.findFileUrl(item.getPosterList(), ImageLoader2.PosterType.Icon);
                item.setMIconPosterUrl(findFileUrl);
                StringCompanionObject companion2 = StringCompanionObject.INSTANCE;
                String program_score = presenter.getActivity().getString(R.string.program_score);
                Intrinsics.checkNotNullExpressionValue(program_score, "activity.getString(R.string.program_score)");
                // The program_score template receives two digits, the integer part modulo 10 and
                // the first decimal digit, so a score of 7.5 gives 7 and 5.
                String format = String.format(program_score, Arrays.copyOf(new Object[]{Integer.valueOf(((int) item.getScore()) % 10), Integer.valueOf(((int) (item.getScore() * 10)) % 10)}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                // The formatted text is parsed as HTML, so the template may carry markup.
                item.setMScoreStr(Html.fromHtml(format));
                // The shown name is chosen by LocaleUtils.pickLocalized from the name and the
                // alias.
                item.setMShowName(LocaleUtils.pickLocalized(item.getName(), item.getAlias()));
            }
            return it;
        }
    }

    private final class ShelveResultConsumer {

        /**
         * pageSize is captured from onShelve so that the view receives the value reported with the
         * result.
         */
        private final int pageSize;

        ShelveResultConsumer(int pageSize) {
            this.pageSize = pageSize;
        }

        public final void setShelve(GetShelveResult it) {
            ShelfView2 shelfView = ShelfPresenter2.this.getView();
            Intrinsics.checkNotNullExpressionValue(it, "it");
            shelfView.onShelve(it, pageSize);
            ShelfPresenter2.this.getView().hideLoading();
        }
    }
}
