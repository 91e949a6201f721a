/*
 * Singleton one-argument Kotlin function that turns a non-null string into a bitmap from
 * QrCodeGenerator, 320 dp square converted to pixels; invoke casts its argument to String and
 * hands it to decode.
 */
package detail.presenter;

import android.graphics.Bitmap;

import app.util.QrCodeGenerator;
import screen.ScreenUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BitmapDecoder
extends Lambda
implements Function1 {
    public static final BitmapDecoder INSTANCE = new BitmapDecoder();

    BitmapDecoder() {
        super(1);
    }

    public final Bitmap decode(String it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        return QrCodeGenerator.createQrBitmapRgb565(it, ScreenUtils.dpToPx(320), ScreenUtils.dpToPx(320));
    }

    @Override
    public Object invoke(Object object) {
        return this.decode((String)object);
    }
}
