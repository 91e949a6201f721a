/*
 * Asks the portal for a column's assets, filtered by genre, year and area, one page at a time, and
 * passes the page to the view. A page with at least one asset goes to onFilterByContent. A page
 * with no data or no assets goes to onFilterByContentEmpty. A request error goes to
 * onFilterByContentFailed with a classified code, so the view can tell an empty result from a
 * failure.
 */
package app.presenter;

import android.annotation.SuppressLint;

import com.rentarex.result.FilterByContentResult;
import com.rentarex.result.FilterByContentResultData;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.api.ApiRepository;
import callback.FilterByContentCallback;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;

public final class FilterByContentPresenter extends BasePresenter<FilterByContentCallback> {

    private final String tag = FilterByContentPresenter.class.getSimpleName();

    public FilterByContentPresenter(@NotNull FilterByContentCallback view) {
        super(view);
    }

    /**
     * A column id of zero or less is sent as an empty string, so 0 or -1 sends "" instead of a
     * number.
     */
    @SuppressLint("CheckResult")
    public final void filterByContent(
        String area,
        String genre,
        String year,
        String audio,
        int columnId,
        int pageSize,
        int pageNo
    ) {
        // The values come in the order the filter screen gives them; the portal's filter has no
        // audio field (its language is the app's), so the audio choice is not sent.
        Observable<FilterByContentResult> observable =
            ApiRepository.Companion.getInstance().filterByContent(
                columnId > 0 ? String.valueOf(columnId) : "",
                genre,
                year,
                area,
                0,
                pageNo,
                pageSize
            );
        // The request is bound to the view's lifecycle transformer before subscribing. The value
        // returned by subscribe is not kept, which the CheckResult suppression allows.
        RxUtils.bindLifecycle(observable, getView().getLifecycleTransformer())
            .subscribe(new BaseObserver<FilterByContentResult>() {
                public void handleResult(@NotNull FilterByContentResult t) {
                    super.onNext(t);
                    FilterByContentResultData data = t.getData();
                    // data is null-checked before its asset list is read, so a response without
                    // data counts as empty, not as an error.
                    if (RxUtils.hasItems(data != null ? data.getAssetList() : null)) {
                        getView().onFilterByContent(t.getData());
                    } else {
                        getView().onFilterByContentEmpty();
                    }
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    super.onError(e);
                    String errCode = ErrorClassifier.toErrorCode(e, "eb2","500","500");
                    getView().onFilterByContentFailed(errCode);
                }

                @Override
                public void onNext(@NotNull FilterByContentResult t) {
                    handleResult(t);
                }
            });
    }

}
