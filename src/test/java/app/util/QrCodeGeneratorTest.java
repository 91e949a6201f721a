/*
 * Round-trips QrCodeGenerator output through ZXing to check the codes read back exactly. decode
 * copies the bitmap's ARGB pixels into an RGBLuminanceSource, binarizes it, and reads it with
 * QRCodeReader. It passes the PURE_BARCODE hint, which treats the image as a clean, unrotated
 * code, as generated bitmaps are. The cases are text with non-ASCII characters at 290 px, a long
 * invite link at 253 px, and a code with a solid black logo at 300 px.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The QR codes the app shows and shares read back as the text they were made from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QrCodeGeneratorTest {
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // getPixels with stride w fills the array row by row, one int per pixel, the layout
        // RGBLuminanceSource takes.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void qrDecodesBackToItsText() throws Exception {
        String text = "http://127.0.0.1:8080/login?code=ação-42";
        // Exact equality checks that the non-ASCII characters survive encoding, not merely that
        // something decodes.
        assertEquals(text, decode(QrCodeGenerator.createQrBitmap(text, 290)));
        // an invite link at the invite dialog's 253 px: modules drawn 3 and 4 px wide made such a code unreadable
        String invite = "http://127.0.0.1:34002/#/invite?lang=en&userId=700001&appId=com.quavilio.brasiliptv&appVersion=499"
                + "&tk=f27b5db0e9340cfcefe49da97cb1c23b&loginType=2&timeStamp=1797339538606&portalCode=BR01&shareCode=INV700001"
                + "&email=demo@example.com&activeTime=1797339536230";
        // The long text needs a larger QR version, so each module gets fewer pixels at this size
        // and uneven rounding matters most.
        assertEquals(invite, decode(QrCodeGenerator.createQrBitmap(invite, 253)));
    }

    @Test
    public void logoQrStaysReadableUnderItsLogo() throws Exception {
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // An opaque black logo hides every module it covers, so the read relies on the code's
        // error correction to recover that area.
        logo.eraseColor(0xFF000000);
        String text = "https://example.com/share/vod/12345";
        assertEquals(text, decode(QrCodeGenerator.createLogoQrBitmap(text, 300, logo)));
    }
}
