package callback;

import com.rentarex.result.ActiveResult;

/**
 * Receives an activation result, or a failure message when activation fails.
 */
public interface ActiveCallback extends BaseCallback {
    void onActive(ActiveResult activeResult);
    void onActiveFailed(String msg);
}
