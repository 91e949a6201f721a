package callback;

import com.rentarex.result.SearchByContentResultData;

/**
 * Receives content search result data, or a failure string when the search fails; the data type
 * matches SearchByContentCallback.
 */
public interface ContentSearchCallback extends BaseCallback {
    void onContentSearchFailed(String str);
    void onContentSearch(SearchByContentResultData searchByContentResultData);
}
