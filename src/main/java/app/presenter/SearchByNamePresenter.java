/*
 * Runs a name search, flattens the item lists of all returned search items into one list on the
 * schedulers from SchedulerTransformers, and gives that list with the total size to a
 * PagedListCallback view through SearchResultConsumer. A new search disposes the previous one via
 * the stored disposable, and every failure path reports the search text back to the view.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.PagedListCallback;
import com.rentarex.result.SearchByNameResult;
import com.rentarex.result.SearchByNameResultData;
import rx.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

/**
 * Searches by name; on success the items of every search item are flattened
 * into one list, otherwise a failure is reported.
 */
public final class SearchByNamePresenter extends BasePresenter<PagedListCallback> {
    private final String tag = "SearchByNamePresenter";
    private Disposable disposable;

    public SearchByNamePresenter(PagedListCallback view) {
        super(view);
    }

    private final void clearDisposable() {
        if (this.disposable != null) {
            RxUtils.disposeQuietly(this.disposable);
        }
        this.disposable = null;
    }

    public final void searchByName(final int channelId, final String value, String type, int start, int searchType, String onSuccess) {
        // channelId2 holds value, the search text, not channelId; it is what the view receives on
        // success and failure.
        final String channelId2 = value;
        final PagedListCallback display = getView();
        RxUtils.bindLifecycle(ApiRepository.companion.getLazyInstance().searchAllByName(channelId, value, type, start, searchType, onSuccess), display.bindLifecycle()).subscribe(new BaseObserver<SearchByNameResult>() {
            public void onNext(SearchByNameResult t) {
                super.onNext(t);
                if (t.getData() != null) {
                    SearchByNameResultData data = t.getData();
                    Objects.requireNonNull(data);
                    // The flattening runs only when the search item list is not null or empty;
                    // otherwise control falls through to the failure call with an empty code.
                    if (!RxUtils.isNullOrEmptyList(data.getSearchItemList())) {
                        // Flattening is done in a second Observable so it can be moved to other
                        // schedulers through applySchedulers before the consumer delivers it.
                        Observable map = Observable.just(t.getData().getSearchItemList()).map(SearchItemFlattener.INSTANCE);
                        Observable composed = map.compose(SchedulerTransformers.applySchedulers());
                        composed.subscribe(new SearchResultConsumer(SearchByNamePresenter.this, t, channelId2));
                        return;
                    }
                }
                display.onListPageFailed("", channelId2);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                display.onListPageFailed(errorCode, channelId2);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Clearing before storing d disposes the prior search so only the newest one stays
                // live.
                SearchByNamePresenter.this.clearDisposable();
                SearchByNamePresenter.this.setDisposable(d);
            }
        });
    }

    public final void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }
}
