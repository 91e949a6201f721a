/*
 * Runs a paged search by name and delivers a flat list of assets to a PagedListRefreshCallback.
 * Each new subscription disposes the previous search through the disposable field, so only the
 * latest search stays live. When a response has search items, their item lists are flattened by
 * FlattenItems in a second Observable that uses SchedulerTransformers.ioToMain. ShowSearchResults
 * then passes the flat list, the server's total size and the query value to onListPage. A response
 * without items triggers onRefresh, and errors go to onListPageFailed with the query value.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import rx.SchedulerTransformers;
import callback.PagedListCallback;
import callback.PagedListRefreshCallback;
import com.rentarex.result.AssetList;
import com.rentarex.result.SearchByNameResult;
import com.rentarex.result.SearchByNameResultData;
import com.rentarex.result.SearchItem;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class SearchByNamePresenter2 extends BasePresenter {

    /**
     * A fixed string used in place of the class name.
     */
    private final String tag = "BlSearchByNameModel";
    /**
     * Holds the subscription of the most recent search. It is cleared and replaced in onSubscribe.
     */
    @Nullable
    private Disposable disposable;

    public SearchByNamePresenter2(@NotNull PagedListRefreshCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * searchId and origin may be null and are passed to the repository as given. value is final
     * because both the error path and the result path return it to the view.
     */
    public final void searchByName(@Nullable final String searchId, @NotNull final String value, @NotNull final String type, final int page, final int pageSize, @Nullable final String origin) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        Observable observable = ApiRepository.Companion.getLazyInstance().searchByName(searchId, value, type, page, pageSize, origin);
        RxUtils.bindLifecycle(observable, ((PagedListRefreshCallback) getView()).bindToLifecycle())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str;
                        // Converts the throwable into the code string the view shows. The three
                        // string arguments are passed to ErrorClassifier as given.
                        str = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                        ((PagedListRefreshCallback) getView()).onListPageFailed(str, value);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                        super.onSubscribe(d);
                        // Only the latest search stays subscribed
                        disposeSubscription();
                        disposable = d;
                    }

                    // Reached through onNext. When data is null or the search item list is null or
                    // empty, onRefresh is called with no list.
                    public void handleResult(@NotNull SearchByNameResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        if (t.getData() != null) {
                            SearchByNameResultData data = t.getData();
                            Intrinsics.checkNotNull(data);
                            if (!RxUtils.isNullOrEmptyList(data.getSearchItemList())) {
                                SearchByNameResultData data2 = t.getData();
                                Intrinsics.checkNotNull(data2);
                                List<SearchItem> list = data2.getSearchItemList();
                                Intrinsics.checkNotNull(list);
                                Function1 flattenItems = FlattenItems.INSTANCE;
                                // The flattening runs in its own Observable. That subscription is
                                // not stored in disposable and is not tied to the view lifecycle.
                                Observable observable = Observable.just(list)
                                        .map((o) -> mapList(flattenItems, o))
                                        .compose(SchedulerTransformers.ioToMain());
                                // Captures the full result and the query, so the total size is
                                // read from the same response as the list.
                                Function1 showSearchResults = new ShowSearchResults(SearchByNamePresenter2.this, t, value);
                                observable.subscribe((o) -> consume(showSearchResults, o));
                                return;
                            }
                        }
                        ((PagedListRefreshCallback) getView()).onRefresh();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((SearchByNameResult) o);
                    }
                });
    }

    /**
     * Adapts a Function1 to the subscribe consumer. Whatever invoke returns is discarded.
     */
    private static final void consume(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(o);
    }

    /**
     * Adapts a Function1 to the map operator and casts what it returns to the asset list.
     */
    private static final List<AssetList> mapList(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "function");
        return (List) function.invoke(o);
    }

    /**
     * The field is set to null after disposing, so a repeated call does nothing instead of
     * disposing the same subscription twice.
     */
    private final void disposeSubscription() {
        Disposable d = this.disposable;
        if (d != null) {
            RxUtils.disposeQuietly(d);
        }
        this.disposable = null;
    }

    /**
     * Receives the flattened list and forwards it with the result's totalSize and the query value.
     * The presenter is passed in explicitly, even though the class is inner.
     */
    private final class ShowSearchResults extends Lambda implements Function1 {
        private final SearchByNameResult result;
        private final SearchByNamePresenter2 presenter;
        private final String value;

        ShowSearchResults(SearchByNamePresenter2 presenter, SearchByNameResult result, String value) {
            super(1);
            this.presenter = presenter;
            this.result = result;
            this.value = value;
        }

        @Override
        public Object invoke(Object o) {
            showResults((List<AssetList>) o);
            return Unit.INSTANCE;
        }

        /**
         * checkNotNull on data and on totalSize throws when either is null, so onListPage is only
         * reached with a total.
         */
        public final void showResults(List<AssetList> it) {
            PagedListCallback presenter1 = ((PagedListRefreshCallback) presenter.getView());
            Intrinsics.checkNotNullExpressionValue(it, "it");
            SearchByNameResultData data = result.getData();
            Intrinsics.checkNotNull(data);
            Integer totalSize = data.getTotalSize();
            Intrinsics.checkNotNull(totalSize);
            presenter1.onListPage(it, totalSize, value);
        }
    }

    /**
     * Replaces the stored subscription without disposing the old one.
     */
    public final void setDisposable(@Nullable Disposable disposable) {
        this.disposable = disposable;
    }
}
