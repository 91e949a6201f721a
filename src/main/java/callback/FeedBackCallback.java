package callback;

import com.rentarex.result.UserFeedBackResult;

/**
 * Receives a user feedback result, or a failure string when submission fails.
 */
public interface FeedBackCallback extends BaseCallback {
    void onFeedBack(UserFeedBackResult userFeedBackResult);
    void onFeedBackFailed(String str);
}
