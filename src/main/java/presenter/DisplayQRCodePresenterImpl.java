/*
 * subscribe shows loading and reads the page URL on the calling thread. It then builds a 320 dp
 * square RGB_565 bitmap on the computation scheduler. The bitmap, or the error's message, is
 * delivered on the main thread, and loading is hidden in both cases. unsubscribe disposes the
 * running job, so a late result does not reach a view that has gone.
 */
package presenter;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.QrCodeGenerator;
import contract.DisplayQRCodePresenter;
import contract.DisplayQRCodeView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import screen.ScreenUtils;

/**
 * Draws the QR code of the view's download page off the main thread and hands it to the view.
 */
public class DisplayQRCodePresenterImpl implements DisplayQRCodePresenter {
    private final Context context;
    private final DisplayQRCodeView view;
    /**
     * Holds the job from the latest subscribe call; unsubscribe disposes only that one.
     */
    private Disposable disposable;

    public DisplayQRCodePresenterImpl(Context context, DisplayQRCodeView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void subscribe() {
        view.showLoading();
        final String url = view.getDownloadPageUrl();
        disposable = Observable.fromCallable(() -> QrCodeGenerator.createQrBitmapRgb565(url, ScreenUtils.dpToPx(320), ScreenUtils.dpToPx(320)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Bitmap bitmap) -> {
                    view.hideLoading();
                    view.showQrCode(bitmap);
                }, error -> {
                    view.hideLoading();
                    // String.valueOf turns a null message into the text "null" instead of passing
                    // null to the view.
                    view.onQrCodeError(String.valueOf(error.getMessage()));
                });
    }

    @Override
    public void unsubscribe() {
        if (disposable != null) {
            // The field is not cleared, so a repeat call disposes the same job again, which has no
            // further effect.
            disposable.dispose();
        }
    }
}
