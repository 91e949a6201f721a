package callback;

import com.rentarex.result.GetLiveDataResult;

/**
 * Delivers a live data result for a page number, or a failure message for that page, so each
 * outcome is tied to a page.
 */
public interface LiveDataPageCallback extends BaseCallback {
    void onLiveDataPageFailed(String msg, int page);

    void onLiveDataPage(GetLiveDataResult getLiveDataResult, int page);
}
