/*
 * Encodes a string as a square QR bitmap with both sides set to 320 dp converted to pixels;
 * RestrictLevelSearchPresenter maps its url strings through the shared instance.
 */
package detail.presenter;

import android.graphics.Bitmap;

import app.util.QrCodeGenerator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screen.ScreenUtils;

/** Turns a url string into a bitmap of 320 dp on each side. */
final class ThumbnailDecoder extends Lambda implements Function1 {

    public static final ThumbnailDecoder instance = new ThumbnailDecoder();

    ThumbnailDecoder() {
        super(1);
    }

    /**
     * Builds the bitmap from the given text through QrCodeGenerator; invoke casts its argument to
     * String and calls this method.
     */
    public final Bitmap decode(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int dpToPx = ScreenUtils.dpToPx(320);
        int dpToPx2 = ScreenUtils.dpToPx(320);
        Bitmap bitmap = QrCodeGenerator.createQrBitmapRgb565(it, dpToPx, dpToPx2);
        return bitmap;
    }

    @Override
    public Object invoke(Object object) {
        return decode((String) object);
    }
}
