/*
 * Searches for content related to a content id and reports to a SearchByContentCallback view,
 * bound to the view lifecycle. A result whose asset list has entries goes to onSearchByContent
 * with its data. Otherwise the view gets onSearchByContentFailed with a fixed code. Errors reach
 * that same callback after they are mapped to a code.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.SearchByContentCallback;
import com.rentarex.result.SearchByContentResult;
import kotlin.jvm.internal.Intrinsics;

public final class SearchByContentPresenter2 extends BasePresenter {
    private final String tag = SearchByContentPresenter2.class.getSimpleName();

    public SearchByContentPresenter2(SearchByContentCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Both arguments must be non-null. rows is a string and is passed to the repository unchanged.
     */
    public final void searchByContent(String contentId, String rows) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(rows, "rows");
        RxUtils.bindLifecycle(ApiRepository.getLazyInstance().searchBlByContent(contentId, rows), ((SearchByContentCallback) this.getView()).bindToLifecycle()).subscribe(new BaseObserver() {
            public void handleResult(SearchByContentResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // A null or empty asset list is treated as no result and reported through the
                // failure callback, not through onSearchByContent.
                if (!RxUtils.isNullOrEmptyList(t.getData().getAssetList())) {
                    ((SearchByContentCallback) SearchByContentPresenter2.this.getView()).onSearchByContent(t.getData());
                } else {
                    ((SearchByContentCallback) SearchByContentPresenter2.this.getView()).onSearchByContentFailed("portal100022");
                }

            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String code = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                ((SearchByContentCallback) SearchByContentPresenter2.this.getView()).onSearchByContentFailed(code);
            }

            @Override
            public void onNext(Object o) {
                handleResult((SearchByContentResult) o);
            }
        });
    }
}
