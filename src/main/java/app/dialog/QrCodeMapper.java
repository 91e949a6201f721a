/*
 * Turns a URL string into a QR bitmap whose sides are 280 units, converted to pixels by
 * ScreenUtils.toPixels. FeedbackDialog uses it as the map step of its QR observable.
 */
package app.dialog;

import android.graphics.Bitmap;

import screen.ScreenUtils;
import app.util.QrCodeGenerator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Renders the feedback QR code bitmap. */
final class QrCodeMapper extends Lambda implements Function1 {
    public static final QrCodeMapper INSTANCE = new QrCodeMapper();

    QrCodeMapper() {
        super(1);
    }

    public final Bitmap toQrBitmap(String it) {
        // Square output in RGB565 format.
        return QrCodeGenerator.createQrBitmapRgb565(it, ScreenUtils.toPixels(280), ScreenUtils.toPixels(280));
    }

    @Override
    public Object invoke(Object o) {
        return toQrBitmap((String) o);
    }
}
