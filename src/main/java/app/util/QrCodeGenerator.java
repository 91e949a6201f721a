/*
 * Encodes text into a QR symbol and paints it into a bitmap. encode runs the zxing encoder with
 * UTF-8 and copies the symbol into a BitMatrix one module larger on every side. render scales that
 * matrix by a whole number of pixels per module, centres it and fills the rest white. The three
 * public builders pick the error-correction level and bitmap format, and the logo variant paints a
 * logo over the centre afterwards.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.EnumMap;
import java.util.Map;

import app.qrcode.BitMatrix;

/**
 * Draws QR codes as bitmaps: the symbol comes from the zxing encoder, is held in app.qrcode.BitMatrix,
 * and is drawn at the asked size with a one-module quiet zone.
 */
public final class QrCodeGenerator {
    private static final int QUIET_ZONE = 1;

    private QrCodeGenerator() {
    }

    public static BitMatrix encode(String content, ErrorCorrectionLevel level) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Text is encoded as UTF-8 bytes, so characters outside Latin-1 survive.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        ByteMatrix symbol;
        try {
            symbol = Encoder.encode(content, level, hints).getMatrix();
        } catch (WriterException e) {
            // Content too long for any QR version fails here, as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        // Example: a version 2 symbol is 25 modules wide, so the matrix is 27 by 27.
        int n = symbol.getWidth() + 2 * QUIET_ZONE;
        BitMatrix matrix = new BitMatrix(n, n);
        // Zero is light, so the border stays white.
        matrix.fill((byte) 0);
        for (int y = 0; y < symbol.getHeight(); y++) {
            for (int x = 0; x < symbol.getWidth(); x++) {
                matrix.set(x + QUIET_ZONE, y + QUIET_ZONE, symbol.get(x, y));
            }
        }
        return matrix;
    }

    private static Bitmap render(BitMatrix matrix, int width, int height, Bitmap.Config config) {
        int[] pixels = new int[width * height];
        int n = matrix.getWidth();
        // every module takes the same whole number of pixels (uneven ones leave some codes unreadable), centred on white
        int module = Math.max(1, Math.min(width, height) / n);
        // Example: 27 modules in a 300-pixel square give 11 pixels a module and 297 drawn. That
        // leaves a 1-pixel margin on the left and top and 2 pixels on the right and bottom.
        int left = (width - n * module) / 2, top = (height - n * module) / 2;
        for (int y = 0; y < height; y++) {
            // Pixels before the margin get -1 and pixels past the symbol get n or more; both are
            // drawn white.
            int my = y < top ? -1 : (y - top) / module;
            for (int x = 0; x < width; x++) {
                int mx = x < left ? -1 : (x - left) / module;
                boolean dark = mx >= 0 && my >= 0 && mx < n && my < n && matrix.get(mx, my) == 1;
                pixels[y * width + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap createQrBitmapRgb565(String content, int width, int height) {
        return render(encode(content, ErrorCorrectionLevel.M), width, height, Bitmap.Config.RGB_565);
    }

    public static Bitmap createQrBitmap(String content, int size) {
        return render(encode(content, ErrorCorrectionLevel.M), size, size, Bitmap.Config.ARGB_8888);
    }

    /** High error correction leaves the code readable under a logo a fifth of its side. */
    public static Bitmap createLogoQrBitmap(String content, int size, Bitmap logo) {
        Bitmap bitmap = render(encode(content, ErrorCorrectionLevel.H), size, size, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // Example: size 300 gives a 60-pixel logo square from 120 to 180 on both axes. A null
            // source rectangle scales the whole logo into it.
            int side = size / 5;
            int left = (size - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
        }
        return bitmap;
    }
}
