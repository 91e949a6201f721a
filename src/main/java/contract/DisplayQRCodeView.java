/*
 * QR display callbacks: loading state, the drawn bitmap or an error code, and the target URL.
 */
package contract;

import android.graphics.Bitmap;

public interface DisplayQRCodeView {
    void showQrCode(Bitmap bitmap);

    void showLoading();

    void hideLoading();

    void onQrCodeError(String errorCode);

    /** The page the QR code leads to. */
    String getDownloadPageUrl();
}
