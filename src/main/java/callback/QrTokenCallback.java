package callback;

import com.rentarex.result.GetQrTokenResult;

/**
 * Receives a QR token result, or a failure string when loading fails.
 */
public interface QrTokenCallback extends BaseCallback {
    void onQrToken(GetQrTokenResult getQrTokenResult);
    void onQrTokenFailed(String str);
}
