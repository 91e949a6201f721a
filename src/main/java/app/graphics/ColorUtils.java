/*
 * Blends ARGB colors using source-over alpha compositing, replaces a color's alpha, and converts
 * CIE XYZ values to clamped sRGB. compositeColors works out the combined alpha first and passes it
 * to each per-channel blend.
 */
package app.graphics;

import android.graphics.Color;

public abstract class ColorUtils {
    private static final ThreadLocal threadLocal = new ThreadLocal();

    private static int combineAlpha(int srcAlpha, int dstAlpha)
    {
        // Gives the source-over result alpha: a source of 128 over a destination of 128 gives 255
        // - 127*127/255 = 255 - 63 = 192, and an opaque side always gives 255.
        return 255 - (255 - dstAlpha) * (255 - srcAlpha) / 255;
    }

    private static int blendChannel(int primaryChannel, int primaryAlpha, int secondaryChannel, int secondaryAlpha, int combinedAlpha)
    {
        // When both alphas are zero the combined alpha is 0, and returning 0 avoids dividing by
        // zero.
        if (combinedAlpha == 0)
            return 0;
        else
            return ((primaryChannel * 255) * primaryAlpha + (secondaryChannel * secondaryAlpha) * (255 - primaryAlpha)) / (combinedAlpha * 255);
    }

    public static int compositeColors(int fg, int bg)
    {
        int fgAlpha = Color.alpha(fg);
        int bgAlpha = Color.alpha(bg);
        int combinedAlpha = combineAlpha(fgAlpha, bgAlpha);
        int res = Color.argb(combinedAlpha, blendChannel(Color.red(fg), fgAlpha, Color.red(bg), bgAlpha, combinedAlpha), blendChannel(Color.green(fg), fgAlpha, Color.green(bg), bgAlpha, combinedAlpha), blendChannel(Color.blue(fg), fgAlpha, Color.blue(bg), bgAlpha, combinedAlpha));
        return res;
    }

    public static int withAlpha(int color, int alpha)
    {
        if (alpha < 0 || alpha > 255)
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        else
            return alpha << 24 | 0xffffff & color;
    }

    private static int clamp(int v, int min, int max)
    {
        if (v < min)
            return min;
        if (v > max)
            return max;
        else
            return v;
    }

    // Converts CIE XYZ values (0..100 scale) to a gamma-corrected sRGB color.
    public static int xyzToRgb(double x, double y, double z)
    {
        double linearR = (3.2406D * x - 1.5372D * y - 0.4986D * z) / 100D;
        double linearG = (-0.9689D * x + 1.8758D * y + 0.041500000000000002D * z) / 100D;
        double linearB = (0.055699999999999997D * x - 0.20399999999999999D * y + 1.057D * z) / 100D;
        // Uses a 1/2.4 power curve above the threshold and a linear 12.92 slope at or below it,
        // negatives included.
        double r = linearR > 0.0031308D ? 1.0549999999999999D * Math.pow(linearR, 0.41666666666666669D) - 0.055D : 12.92D * linearR;
        double g = linearG > 0.0031308D ? 1.0549999999999999D * Math.pow(linearG, 0.41666666666666669D) - 0.055D : 12.92D * linearG;
        double b = linearB > 0.0031308D ? 1.0549999999999999D * Math.pow(linearB, 0.41666666666666669D) - 0.055D : 12.92D * linearB;
        // Colors outside the gamut give channels below 0 or above 1, so each channel is clamped
        // after scaling.
        return Color.rgb(clamp((int)Math.round(r * 255D), 0, 255), clamp((int)Math.round(g * 255D), 0, 255), clamp((int)Math.round(b * 255D), 0, 255));
    }
}
