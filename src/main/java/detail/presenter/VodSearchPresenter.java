/*
 * Presenter for a search screen that shows a cached column's shelf content ten items at a time and
 * loads a bitmap for the view. With a positive column id and no data yet, loadInitial requests the
 * column's contents and takes the first child column from the reply. It then requests that child's
 * shelf, stores the mutable asset list in dataList and shows the first page. Later loadInitial or
 * onReload calls reuse dataList and show the next page, wrapping back to the start. loadBitmap
 * runs a string through BitmapDecoder in an Rx stream and passes the bitmap, or null on error, to
 * showFeedbackQr.
 */
package detail.presenter;

import base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.presenter.ColumnContentsPresenter;
import app.presenter.ShelvePresenter2;

import android.graphics.Bitmap;

import rx.SchedulerTransformers;
import app.net.RxUtils;

import callback.ColumnContentsCallback;
import callback.ShelveCallback;

import kotlin.collections.CollectionsKt;

import detail.view.SearchPresenter2;
import detail.view.SearchView2;

import app.lifecycle.LifecycleTransformer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import com.rentarex.result.AssetList;
import com.rentarex.result.ChildColumn;
import com.rentarex.result.GetColumnContentsResult;
import com.rentarex.result.GetColumnContentsResultData;
import com.rentarex.result.GetShelveResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.account.AppConfig;

public final class VodSearchPresenter implements SearchPresenter2, ShelveCallback, ColumnContentsCallback {
    private BaseActivity activity;
    private SearchView2 view;
    private final String TAG = "VodSearchPresenter";
    /**
     * Passed as the third argument of loadShelve; local paging uses pageSize instead.
     */
    private final int contentPageSize = 30;
    /**
     * Number of items loadNextPage shows per page.
     */
    private final int pageSize = 10;
    /**
     * Shelf items from the last onShelve; null when that reply was not a mutable list.
     */
    private List dataList;
    /**
     * Index of the next page loadNextPage will show; it is reset to 0 when it runs past the end.
     */
    private int pageIndex;

    private final Lazy searchRequestLazy;

    public VodSearchPresenter(BaseActivity activity, SearchView2 view) {
        // Request presenters are created on first use, each with this presenter as its callback.
        this.searchRequestLazy = LazyKt.lazy(new Function0<ColumnContentsPresenter>() {
            @Override
            public final ColumnContentsPresenter invoke() {
                return new ColumnContentsPresenter(VodSearchPresenter.this, null, 2, null);
            }
        });
        // The VIP flag is computed once, on the first getFlag call, and then reused, so a later
        // VIP change is not seen by this presenter.
        this.flagLazy = LazyKt.lazy(ShowFlagProvider.INSTANCE);
        this.columnRequestLazy = LazyKt.lazy(new Function0<ShelvePresenter2>() {
            @Override
            public final ShelvePresenter2 invoke() {
                return new ShelvePresenter2(VodSearchPresenter.this);
            }
        });
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        Intrinsics.checkNotNullParameter((Object)view, "view");
        this.activity = activity;
        this.view = view;
    }

    private final Lazy flagLazy;

    private final Lazy columnRequestLazy;

    private final ColumnContentsPresenter getSearchRequest() {
        return (ColumnContentsPresenter)this.searchRequestLazy.getValue();
    }

    private final String getFlag() {
        return (String)this.flagLazy.getValue();
    }

    private final ShelvePresenter2 getColumnRequest() {
        return (ShelvePresenter2)this.columnRequestLazy.getValue();
    }

    // Shows the next page of the cached list, starting over once the end is reached.
    private final void loadNextPage() {
        // Nothing is shown when there is no data, and pageIndex is left unchanged.
        if (RxUtils.isNullOrEmptyList(this.dataList)) {
            return;
        }
        List dataSet = this.dataList;
        // Wrap-around example: with 23 items, pageIndex 3 gives 30 >= 23, so paging restarts at 0.
        if (this.pageIndex * this.pageSize >= (dataSet != null ? dataSet.size() : 0)) {
            this.pageIndex = 0;
        }
        // The end index is clamped to the list size: pageIndex 2 gives min(30, 23) = 23, so items
        // 20 to 22 are shown.
        int last = Math.min(this.pageIndex * this.pageSize + this.pageSize, (dataSet = this.dataList) != null ? dataSet.size() : 0);
        // The page is copied into a new list rather than handed over as part of dataList.
        dataSet = new ArrayList();
        for (int i = this.pageIndex * this.pageSize; i < last; ++i) {
            List list = this.dataList;
            Intrinsics.checkNotNull((Object)list);
            dataSet.add(list.get(i));
        }
        this.view.showSearchResults((List<AssetList>)dataSet);
        // Incremented after showing, so the next call continues from the following page.
        ++this.pageIndex;
    }

    @Override
    public void onReload() {
        // Same as loadInitial, so if data is already loaded, a reload shows the next page instead
        // of fetching again.
        this.loadInitial();
    }

    @Override
    public void loadInitial() {
        Object cached = CacheManager.INSTANCE.get(AppConfig.INSTANCE.getColumn());
        ChildColumn column = cached instanceof ChildColumn ? (ChildColumn)cached : null;
        // A missing cache entry, a value that is not a ChildColumn, or an id of 0 or less does
        // nothing at all, not even show loading or an error.
        if ((column != null ? column.getId() : 0) > 0) {
            if (RxUtils.isNullOrEmptyList(this.dataList)) {
                this.view.showLoading();
                ColumnContentsPresenter requestPresenter = this.getSearchRequest();
                Integer columnId = column != null ? Integer.valueOf(column.getId()) : null;
                // The loading shown here is hidden in onShelve, onShelveFailed,
                // onColumnContentsFailed, or in onColumnContents when no usable child column comes
                // back.
                requestPresenter.loadColumnContents(columnId, "0", 1, 10, null, 0, this.getFlag());
            } else {
                this.loadNextPage();
            }
        }
    }

    @Override
    public void onColumnContents(GetColumnContentsResult getColumnContentsResult, int page) {
        List<ChildColumn> list;
        Intrinsics.checkNotNullParameter((Object)getColumnContentsResult, "result");
        ChildColumn column = null;
        GetColumnContentsResultData data = getColumnContentsResult.getData();
        if (data != null && (list = data.getChildColumnList()) != null) {
            // Only the first child column is used; getOrNull returns null for an empty list, which
            // leads to the else branch.
            column = (ChildColumn)CollectionsKt.getOrNull(list, 0);
        }
        if ((column != null ? column.getId() : 0) > 0) {
            ShelvePresenter2 requestPresenter = this.getColumnRequest();
            Intrinsics.checkNotNull((Object)column);
            // Requests the child column's shelf with contentPageSize, 30, as its third argument;
            // loading stays visible until onShelve or onShelveFailed.
            requestPresenter.loadShelve(column.getId(), "2", this.contentPageSize, 1, null, 0);
        } else {
            this.view.hideLoading();
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Binds until the activity's DESTROY event, unlike loadBitmap, which uses the activity's
        // lifecycleProvider.
        return this.activity.bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onColumnContentsFailed(String errCode, int code, boolean emptyData) {
        Intrinsics.checkNotNullParameter((Object)errCode, "errCode");
        this.view.hideLoading();
        // Only these two error codes reach the view; any other failure just hides loading.
        if (Intrinsics.areEqual((Object)errCode, (Object)"aaa100027") || Intrinsics.areEqual((Object)errCode, (Object)"aaa100028")) {
            this.view.onError(errCode);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onShelve(GetShelveResult getShelveDataResult, int code) {
        Intrinsics.checkNotNullParameter((Object)getShelveDataResult, "getShelveDataResult");
        List assetList = getShelveDataResult.getData().getAssetList();
        // Only a mutable list is kept as the page source.
        List list = !TypeIntrinsics.isMutableList((Object)assetList) ? null : (List)assetList;
        this.dataList = list;
        this.view.hideLoading();
        // If the list was null or not mutable, loadNextPage returns at once, and the view gets no
        // results after loading is hidden.
        this.loadNextPage();
    }

    @Override
    public void onShelveFailed(String error, int code) {
        Intrinsics.checkNotNullParameter((Object)error, "errCode");
        this.view.hideLoading();
        // Passes both the message and the code, with no filtering of codes as in
        // onColumnContentsFailed.
        this.view.onError(error, code);
    }

    @Override
    public void loadBitmap(String url) {
        Intrinsics.checkNotNullParameter((Object)url, "url");
        Observable upstream = Observable.just(url);
        Function1 decoder = BitmapDecoder.INSTANCE;
        // The decoder maps the string to a bitmap; the stream is composed with lifecycleProvider
        // and ioToMainThread, and nothing runs until subscribe below.
        Observable observable = upstream.map(item -> mapToBitmap(decoder, item)).compose(this.activity.lifecycleProvider()).compose(SchedulerTransformers.ioToMainThread());
        // Delivers each decoded bitmap to the view; invoke returns Unit to satisfy Function1.
        final class BitmapSetter
extends Lambda
implements Function1 {
            BitmapSetter() {
                super(1);
            }

            public final void setBitmap(Bitmap bitmap) {
                VodSearchPresenter.this.getView().showFeedbackQr(bitmap);
            }

            @Override
            public Object invoke(Object object) {
                this.setBitmap((Bitmap)object);
                return Unit.INSTANCE;
            }
        }

        Function1 onBitmap = new BitmapSetter();
        Consumer consumer = item -> consumeItem(onBitmap, item);
        // On any error in the stream, prints the stack trace and passes null to showFeedbackQr, so
        // the view still gets a call when decoding fails.
        final class BitmapErrorHandler
extends Lambda
implements Function1 {
            BitmapErrorHandler() {
                super(1);
            }

            public final void handle(Throwable throwable) {
                throwable.printStackTrace();
                VodSearchPresenter.this.getView().showFeedbackQr(null);
            }

            @Override
            public Object invoke(Object object) {
                this.handle((Throwable)object);
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new BitmapErrorHandler();
        observable.subscribe(consumer, error -> consumeError(onError, error));
    }

    /**
     * Used by the local classes in loadBitmap to reach the view.
     */
    public final SearchView2 getView() {
        return this.view;
    }

    /**
     * Static adapters that let Kotlin Function1 objects serve as RxJava lambdas; each throws
     * NullPointerException if given a null function.
     */
    private static final Bitmap mapToBitmap(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter((Object)function, "$tmp0");
        return (Bitmap)function.invoke(value);
    }

    private static final void consumeItem(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter((Object)function, "$tmp0");
        function.invoke(value);
    }

    private static final void consumeError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter((Object)function, "$tmp0");
        function.invoke(value);
    }
}
