/*
 * Runs a keyword search in pages of 20 through a lazily created SearchByNamePresenter2 that calls
 * back into this object, and renders a string as a QR bitmap for the view. search starts a new
 * query at page one, and loadNextPage asks for the next page of the same keyword. onListPage,
 * onRefresh and onListPageFailed then update the SearchView depending on whether the page was the
 * first. pageNumber and keyword are the state these calls share.
 */
package detail.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.presenter.SearchByNamePresenter2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.lifecycle.LifecycleTransformer;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nd.SearchPresenter;
import nd.SearchView;

import callback.PagedListRefreshCallback;

import app.net.RxUtils;

import rx.SchedulerTransformers;

import app.ui.AnalyticsReporter2;

import base.BaseActivity;

/** Presenter for a paged search by name and for loading a bitmap from a url. */
public final class RestrictLevelSearchPresenter
        implements SearchPresenter, PagedListRefreshCallback {

    /**
     * One-based number of the last page requested; loadNextPage raises it before sending the
     * request, and onListPageFailed lowers it again.
     */
    private int pageNumber;

    private final int pageSize;
    private final String TAG = "RestrictLevelSearchPresenter";
    private String keyword = "";
    private BaseActivity activity;
    private SearchView view;
    private final Lazy searchApi = LazyKt.lazy(new SearchByNamePresenterFactory());

    public RestrictLevelSearchPresenter(BaseActivity activity, SearchView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
        this.pageSize = 20;
    }

    @Override
    public void onStart() {
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return activity.bindToLifecycle();
    }

    public final SearchView getView() {
        return view;
    }

    @Override
    public void onListPage(List assetLists, int totalCount, String searchStr) {
        Intrinsics.checkNotNullParameter(assetLists, "assetLists");
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
        view.hideLoading();
        // Page one decides between a full result with its total and the empty state; later pages
        // hand over just their items, whatever their count.
        if (pageNumber <= 1) {
            if (totalCount > 0 && !RxUtils.isNullOrEmptyList(assetLists)) {
                view.showResultsWithTotal(assetLists, totalCount);
            } else {
                view.showEmpty();
            }
        } else {
            view.showResults(assetLists);
        }
    }

    @Override
    public void loadNextPage() {
        pageNumber++;
        view.showLoading();
        getSearchApi().searchByName(null, this.keyword, "1", this.pageNumber, this.pageSize, null);
    }

    @Override
    public void search(String query) {
        // A null or empty query, or one equal to the current keyword, is ignored, so repeating the
        // same search sends no request.
        if (RxUtils.isEmptyString(query) || TextUtils.equals(query, this.keyword)) return;
        this.pageNumber = 1;
        Intrinsics.checkNotNull(query);
        this.keyword = query;
        view.showLoading();
        getSearchApi().searchByName(null, this.keyword, "1", this.pageNumber, this.pageSize, null);
        // The analytics event is reported only for a new search, not for later pages.
        AnalyticsReporter2.INSTANCE.reportSearchEvent("EVENT_SEARCH_BL", this.keyword, 1);
    }

    @Override
    public void onRefresh() {
        view.hideLoading();
        // On later pages a refresh only hides the loading indicator and keeps what is already
        // shown.
        if (pageNumber <= 1) {
            view.showEmpty();
        }
    }

    @Override
    public void onListPageFailed(String errCode, String searchStr) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
        // Clearing the keyword after a first-page failure lets the user retry the same query,
        // which search would otherwise ignore as a repeat.
        if (pageNumber <= 1) {
            this.keyword = "";
        }
        // Undoes the increment from loadNextPage so that the next call asks for the same page
        // again: after a failed request for page 3, pageNumber is back at 2 and the retry asks for
        // 3.
        pageNumber--;
        view.hideLoading();
        view.showError(errCode);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void loadThumbnail(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Observable<String> urlObservable = Observable.just(url);
        BitmapViewSetter bitmapSetter = new BitmapViewSetter();
        ErrorLogger errorLogger = new ErrorLogger();
        // ThumbnailDecoder turns the string into a QR bitmap, and the stream is tied to the
        // activity lifecycle with its threads set by SchedulerTransformers.ioToMain. The bitmap,
        // or null on error, then goes to showQrCode.
        urlObservable
                .map(ThumbnailDecoder.instance::decode)
                .compose(activity.bindToLifecycle())
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(
                        bitmap -> bitmapSetter.invoke(bitmap),
                        error -> errorLogger.invoke(error)
                );
    }

    private final SearchByNamePresenter2 getSearchApi() {
        return (SearchByNamePresenter2) searchApi.getValue();
    }

    private final class BitmapViewSetter extends Lambda implements Function1 {

        BitmapViewSetter() {
            super(1);
        }

        public final void setBitmap(Bitmap bitmap) {
            getView().showQrCode(bitmap);
        }

        @Override
        public Object invoke(Object object) {
            setBitmap((Bitmap) object);
            return Unit.INSTANCE;
        }
    }

    private final class ErrorLogger extends Lambda implements Function1 {

        ErrorLogger() {
            super(1);
        }

        public final void logError(Throwable err) {
            err.printStackTrace();
            getView().showQrCode(null);
        }

        @Override
        public Object invoke(Object object) {
            logError((Throwable) object);
            return Unit.INSTANCE;
        }
    }

    private final class SearchByNamePresenterFactory extends Lambda implements Function0 {

        SearchByNamePresenterFactory() {
            super(0);
        }

        @Override
        public final SearchByNamePresenter2 invoke() {
            return new SearchByNamePresenter2(RestrictLevelSearchPresenter.this);
        }
    }
}
