package callback;

import com.rentarex.result.SearchByContentResultData;

/**
 * Receives search-by-content result data, or a failure message when the search fails, as one of
 * two outcomes.
 */
public interface SearchByContentCallback extends BaseCallback {
    void onSearchByContent(SearchByContentResultData searchByContentResultData);

    void onSearchByContentFailed(String message);
}
