/*
 * Draws a full-width dark gray track, then fills it from the left in proportion to progress, white
 * normally and red when invalid. Setting progress clears the invalid flag, so the bar turns white
 * again.
 */
package com.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The upgrade download's progress bar, 0 to 100; an invalid (failed) download is drawn in red.
 */
public class UpgradeProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private boolean invalid;

    public UpgradeProgressView(Context context) {
        this(context, null);
    }

    public UpgradeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalid = false;
        invalidate();
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(invalid ? Color.RED : Color.WHITE);
        // Float division keeps fractions: at width 300 and progress 33 the fill ends at 99.0
        // pixels.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
