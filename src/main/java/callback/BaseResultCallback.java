package callback;

import com.rentarex.result.BaseResult;

/**
 * Receives a plain BaseResult, or a failure message when the request fails.
 */
public interface BaseResultCallback extends BaseCallback {
    void onBaseResult(BaseResult baseResult);

    void onBaseFailed(String msg);
}
