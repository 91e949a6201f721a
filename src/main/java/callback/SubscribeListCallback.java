package callback;

import com.rentarex.result.SubscribeListData;

/**
 * Receives subscribe list data, or an error message when loading fails.
 */
public interface SubscribeListCallback extends BaseCallback {
    void onSubscribeListFailed(String errorMsg);

    void onSubscribeList(SubscribeListData data);
}
