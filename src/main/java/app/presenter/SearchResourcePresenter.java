/*
 * Runs a search for a value, type, page and bulk size through getSearchRecords and routes the
 * response to a SearchCallback view according to searchType. Types "1" and "2" need a non-empty
 * result list and report it with its total size through onPagedSearch; "3" and "4" need only data
 * and pass on the person or resource result as it is; any other type, null included, gets the
 * whole data through onSearchROrP. A new search disposes the previous one through the stored
 * disposable.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.SearchCallback;
import com.rentarex.result.AssetList;
import com.rentarex.result.ProgramSearchResult;
import com.rentarex.result.SearchROrPData;
import com.rentarex.result.SearchROrPResult;
import com.rentarex.result.SeriesSearchResult;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

/**
 * Presenter for [searchROrP]. Dispatches on the string [searchType] ("1" program,
 * "2" series, "3" person, "4" resource) to the matching search callback variant,
 * with a failure fallback for each type.
 */
public final class SearchResourcePresenter extends BasePresenter<SearchCallback> {
    private Disposable disposable;

    public SearchResourcePresenter(SearchCallback view) {
        super(view);
    }

    /**
     * Disposes the stored request, if any, and clears the field so onSubscribe can store the next
     * one.
     */
    private final void clearDisposable() {
        if (this.disposable != null) {
            RxUtils.disposeQuietly(this.disposable);
        }
        this.disposable = null;
    }

    public final void searchResources(String value, String searchType, int page, int bulksSize) {
        final SearchResourcePresenter presenter = this;
        RxUtils.bindLifecycle(ApiRepository.companion.getLazyInstance().getSearchRecords(value, searchType, page, bulksSize), presenter.getView().getLifecycleProvider()).subscribe(new BaseObserver<SearchROrPResult>() {
            public void onNext(SearchROrPResult t) {
                super.onNext(t);
                SearchROrPData data = t.getData();
                // Objects.equals is used so a null searchType compares as unequal instead of
                // throwing and ends in the final branch.
                if (Objects.equals(searchType, "1")) {
                    ProgramSearchResult programResult = data != null ? data.getProgramResult() : null;
                    // When programResult is null, hasItems receives null; the dereference below
                    // relies on hasItems rejecting it.
                    if (data != null && RxUtils.hasItems(programResult != null ? programResult.getProgramList() : null)) {
                        SearchCallback view = presenter.getView();
                        List<AssetList> programList = programResult.getProgramList();
                        Objects.requireNonNull(programList);
                        view.onPagedSearch(programList, programResult.getTotalSize(), value, searchType);
                    } else {
                        // Empty results on this success path report an empty code, unlike onError,
                        // which classifies the throwable.
                        presenter.getView().onSearchFailed("", value, searchType);
                    }
                } else if (Objects.equals(searchType, "2")) {
                    // Same check as for type "1", applied to the series result and its list.
                    SeriesSearchResult seriesResult = data != null ? data.getSeriesResult() : null;
                    if (data != null && RxUtils.hasItems(seriesResult != null ? seriesResult.getSeriesList() : null)) {
                        SearchCallback view = presenter.getView();
                        List<AssetList> seriesList = seriesResult.getSeriesList();
                        Objects.requireNonNull(seriesList);
                        view.onPagedSearch(seriesList, seriesResult.getTotalSize(), value, searchType);
                    } else {
                        presenter.getView().onSearchFailed("", value, searchType);
                    }
                } else if (Objects.equals(searchType, "3")) {
                    if (t.getData() != null) {
                        // Only data is checked here, so getPersonResult may pass null to the view.
                        presenter.getView().onPersonSearch(t.getData().getPersonResult(), value, searchType);
                    } else {
                        presenter.getView().onSearchFailed("", value, searchType);
                    }
                } else if (Objects.equals(searchType, "4")) {
                    if (t.getData() != null) {
                        presenter.getView().onResourceSearch(t.getData().getResourceResult(), value, searchType);
                    } else {
                        presenter.getView().onSearchFailed("", value, searchType);
                    }
                } else if (t.getData() != null) {
                    presenter.getView().onSearchROrP(t.getData(), value, searchType);
                } else {
                    presenter.getView().onSearchFailed("", value, searchType);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                presenter.getView().onSearchFailed(errorCode, value, searchType);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Clearing before storing d disposes the previous search, so results of an older
                // query cannot reach the view after a new one starts.
                presenter.clearDisposable();
                presenter.disposable = d;
            }
        });
    }
}
