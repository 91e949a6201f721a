package callback;

import com.rentarex.result.SubscribeData;

/**
 * Receives subscribe data, or a failure message with an int code.
 */
public interface SubscribeCallback extends BaseCallback {
    void onSubscribe(SubscribeData subscribeData);

    void onSubscribeFailed(String msg, int code);
}
