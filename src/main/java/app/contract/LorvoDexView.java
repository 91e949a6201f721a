/*
 * Callbacks for the free area page, which itself extends BasePresenter; shelf results and errors
 * carry their column id so each can be matched to its column, and hasMoreData says whether more
 * data remains.
 */
package app.contract;

import base.BasePresenter;
import com.rentarex.result.GetLiveDataResult;
import com.rentarex.result.GetShelveResult;

/**
 * The free area page: the free channels and one shelf per column, each reported with its column id.
 */
public interface LorvoDexView extends BasePresenter {
    void onLiveDataLoaded(GetLiveDataResult getLiveDataResult);

    void onDataRefresh();

    void onShelveLoaded(GetShelveResult getShelveResult, int columnId);

    void onShelveError(String errorMessage, int columnId);

    void loadColumnsAndShelves();

    boolean hasMoreData();
}
