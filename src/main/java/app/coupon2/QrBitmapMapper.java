/*
 * Function that turns a string into a QR bitmap sized by ScreenUtils.scaleWidth(253). invoke casts
 * its argument, so a non-String item throws ClassCastException and a null one fails the not-null
 * check.
 */
package app.coupon2;

import android.graphics.Bitmap;

import app.util.QrCodeGenerator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screen.ScreenUtils;

final class QrBitmapMapper extends Lambda implements Function1 {
    public static final QrBitmapMapper INSTANCE = new QrBitmapMapper();

    QrBitmapMapper() {
        super(1);
    }

    public final Bitmap toQrBitmap(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return QrCodeGenerator.createQrBitmap(it, ScreenUtils.scaleWidth(253));
    }

    @Override
    public Object invoke(Object o) {
        return toQrBitmap((String) o);
    }
}
