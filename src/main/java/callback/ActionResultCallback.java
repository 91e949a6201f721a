package callback;

import com.rentarex.result.BaseResult;

/**
 * Receives an action's BaseResult, or a failure message when it fails.
 */
public interface ActionResultCallback extends BaseCallback {
    void onActionFailed(String message);
    void onActionResult(BaseResult baseResult);
}
