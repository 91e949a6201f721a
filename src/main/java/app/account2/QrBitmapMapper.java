/*
 * Singleton function that turns a non-null string into a square RGB565 QR bitmap, 420 dp on each
 * side converted to pixels; FeedbackFragment maps its feedback URL through toQrBitmap before
 * showing it.
 */
package app.account2;

import android.graphics.Bitmap;

import screen.ScreenUtils;
import app.util.QrCodeGenerator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QrBitmapMapper extends Lambda implements Function1 {

    public static final QrBitmapMapper INSTANCE = new QrBitmapMapper();

    QrBitmapMapper() {
        super(1);
    }

    public final Bitmap toQrBitmap(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return QrCodeGenerator.createQrBitmapRgb565(str, ScreenUtils.dpToPx(420), ScreenUtils.dpToPx(420));
    }

    @Override
    public Object invoke(Object obj) {
        return toQrBitmap((String) obj);
    }

}
