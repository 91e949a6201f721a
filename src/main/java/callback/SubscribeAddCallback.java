package callback;

import com.rentarex.result.AddSubscribeResult;

/**
 * Receives an add-subscribe result, or a failure message when adding fails.
 */
public interface SubscribeAddCallback extends BaseCallback {
    void onSubscribeAddFailed(String message);

    void onSubscribeAdded(AddSubscribeResult addSubscribeResult);
}
