package callback;

import com.rentarex.result.SnTokenResult;

/**
 * Receives an SN token result, or a failure string when loading fails.
 */
public interface SnTokenCallback extends BaseCallback {
    void onSnToken(SnTokenResult snTokenResult);
    void onSnTokenFailed(String str);
}
