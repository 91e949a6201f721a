/*
 * Runs a content search for a type and content id, one page at a time at a given page level, and
 * passes the result data to the view. A result with an empty asset list goes to
 * onContentSearchFailed with a fixed portal code. A request error goes there too, with a code from
 * ErrorClassifier, so the view handles both through one failure callback.
 */
package app.presenter;

import com.rentarex.result.SearchByContentResult;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.api.ApiRepository;
import callback.ContentSearchCallback;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;

final public class SearchByContentPresenter extends BasePresenter<ContentSearchCallback> {

    @NotNull
    private final String tag = SearchByContentPresenter.class.getSimpleName();

    public SearchByContentPresenter(@NotNull ContentSearchCallback view) {
        super(view);
    }

    public final void searchByContent(
        @NotNull String type,
        @NotNull String contentId,
        int pageIndex,
        int pageSize,
        int pageLevel
    ) {
        Observable<SearchByContentResult> observable = ApiRepository.Companion.getInstance().searchByContent(
            type,
            contentId,
            pageIndex,
            pageSize,
            pageLevel
        );
        RxUtils.bindLifecycle(observable, getView().getLifecycleTransformer())
            .subscribe(new BaseObserver<SearchByContentResult>() {

                public void handleResult(SearchByContentResult t) {
                    super.onNext(t);
                    // The data object is read without a null check; only the asset list decides
                    // between success and failure.
                    if (!RxUtils.isNullOrEmptyList(t.getData().getAssetList())) {
                        getView().onContentSearch(t.getData());
                    } else {
                        getView().onContentSearchFailed("portal100022");
                    }
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    super.onError(e);
                    String errCode = ErrorClassifier.toErrorCode(e, "eb2","500","500");
                    getView().onContentSearchFailed(errCode);
                }

                @Override
                public void onNext(@NotNull SearchByContentResult t) {
                    handleResult(t);
                }
            });
    }

}
