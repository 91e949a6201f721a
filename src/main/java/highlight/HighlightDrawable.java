/*
 * Paints a white, anti-aliased 4-unit rectangle outline inside its bounds, with alpha and colour
 * filter applied to the one shared paint.
 */
package highlight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** The focus frame drawn over a focused poster: a light border along its bounds. */
public final class HighlightDrawable extends Drawable {
    private static final float STROKE_WIDTH = 4f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HighlightDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        // A stroke is centred on its path, so insetting by half the width keeps it inside the
        // bounds: bounds 0 to 100 give a rect of 2 to 98 and a border covering 0 to 4 and 96 to
        // 100.
        rect.inset(STROKE_WIDTH / 2, STROKE_WIDTH / 2);
        canvas.drawRect(rect, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Only the border is painted, so the area inside shows through.
        return PixelFormat.TRANSLUCENT;
    }
}
