package callback;

import com.rentarex.result.GetQrResult;

/**
 * Receives a QR result, or a failure message when loading fails.
 */
public interface QrCallback extends BaseCallback {
    void onQr(GetQrResult getQrResult);

    void onQrFailed(String msg);
}
