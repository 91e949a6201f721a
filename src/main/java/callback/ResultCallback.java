package callback;

import com.rentarex.result.BaseResult;

/**
 * Receives a BaseResult, or a failure string when the request fails.
 */
public interface ResultCallback extends BaseCallback {
    void onResult(BaseResult baseResult);
    void onResultFailed(String str);
}
