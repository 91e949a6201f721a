/*
 * Turns the bitmap behind an ImageView back into the text of the QR code it shows. shown wraps
 * decode, so a view with no bitmap drawable, or no readable code, gives null instead of throwing.
 */
package testsupport;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.Collections;

/** Reads the QR code that a screen shows in an ImageView back to its text. */
public final class Qr {
    private Qr() {
    }

    public static String decode(ImageView image) throws Exception {
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        // getPixels fills px row by row with a stride of w, the layout that RGBLuminanceSource
        // expects for a w by h image.
        int[] px = new int[w * h];
        qr.getPixels(px, 0, w, 0, 0, w, h);
        BinaryBitmap image2 = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)));
        try {
            return new QRCodeReader().decode(image2).getText();
        } catch (Exception notFoundAsPhoto) { // a small code drawn edge to edge reads as a pure one
            return new QRCodeReader().decode(image2, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        }
    }

    /** The text of the QR code shown, or null while the view shows no readable one (nothing yet, a placeholder). */
    public static String shown(ImageView image) {
        try {
            // Other drawables, such as vectors or colours, are never cast; the exception catch
            // then covers only bitmaps that hold no decodable code.
            return image != null && image.getDrawable() instanceof BitmapDrawable ? decode(image) : null;
        } catch (Exception notAQrCode) {
            return null;
        }
    }
}
