/*
 * QR login callbacks: progress, an error code, the base URL to encode, and the drawn QR bitmap.
 */
package contract;

import android.graphics.Bitmap;

public interface QrLoginView {
    void showProgress();

    void hideProgress();

    void showError(String errorCode);

    /** The page the phone opens from the QR code; the token and user are added to it. */
    String getQrBaseUrl();

    /** null when the code could not be drawn. */
    void setQrBitmap(Bitmap bitmap);
}
