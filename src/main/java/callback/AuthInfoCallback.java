package callback;

import com.rentarex.result.GetAuthInfoResult;

/**
 * Receives the auth info result, or a failure string when loading fails.
 */
public interface AuthInfoCallback extends BaseCallback {
    void onAuthInfo(GetAuthInfoResult getAuthInfoResult);
    void onAuthInfoFailed(String str);
}
