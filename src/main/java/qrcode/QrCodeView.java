/*
 * An ImageView for QR bitmaps. Both constructors end in the two-argument one, which paints a white
 * background and fits the image centred without cropping. This leaves setQrCode only to swap the
 * bitmap.
 */
package qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a QR code bitmap on a white ground, so phones can scan it on a dark screen.
 */
public class QrCodeView extends ImageView {
    public QrCodeView(Context context) {
        this(context, null);
    }

    public QrCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setQrCode(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
