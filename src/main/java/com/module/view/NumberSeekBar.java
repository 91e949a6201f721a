/*
 * Draws a SeekBar whose progress, read as milliseconds, appears as an hh:mm:ss label on a bitmap
 * bubble that follows the thumb. The D-pad left and right keys move it in steps that grow while a
 * key is held. initAttributes reads the styled attributes once and reserves padding for the
 * bubble, and setMax picks the base step and growth limit from the range. onKeyDown grows the step
 * through accelerateKeyPress, and onKeyUp restores it. onDraw recomputes the label on every frame.
 */
package com.module.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.SeekBar;

import com.module.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import screen.ScreenUtils;

public final class NumberSeekBar extends SeekBar {
    public static final NumberSeekBarHelper helper = new NumberSeekBarHelper(null);
    private static final int TEXT_ORIENTATION_TOP = 1;
    private static final int TEXT_ORIENTATION_BOTTOM = 2;
    private final Paint paint = new Paint();
    private int textColor;
    private float textSize;
    private String currentText;
    private float textWidth;
    private float textY;
    private float backgroundHeight;
    private float backgroundWidth;
    private Bitmap textBackground;
    /**
     * Stays 0 when the attribute is absent, which the code treats like any non-TOP value: the
     * bubble is placed below the track.
     */
    private int textOrientation;
    /**
     * Base key step set by setMax; the SeekBar's own key increment is raised from it while a key
     * is held and reset to it on key up.
     */
    private int keyProgressIncrement = 1;
    /**
     * Largest multiplier accelerateKeyPress will still apply; setMax sets it between 3 and 30
     * depending on the range.
     */
    private int keyStepThreshold = 10;
    /**
     * Counts down key presses; every third one applies the next multiplier.
     */
    private int keyRepeatCounter = 3;
    private int keyAccelerationStep = 2;
    public Map cache;


    public NumberSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.cache = new LinkedHashMap();
        this.initAttributes(context, attributeSet, 0);
    }

    /**
     * Only attributes actually set in XML are visited, so a missing textBackground leaves the
     * bitmap null and both background sizes at 0, and the padding shrinks to 0 sideways and 5
     * vertically.
     */
    private final void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.NumberSeekBar, defStyleAttr, 0);
        int k = typedArray.getIndexCount();
        for (int i = 0; i < k; ++i) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.NumberSeekBar_textColor) {
                this.textColor = typedArray.getColor(index, -1);
            } else if (index == R.styleable.NumberSeekBar_textSize) {
                this.textSize = ScreenUtils.scaleSize((int) typedArray.getDimension(index, 14.0f));
            } else if (index == R.styleable.NumberSeekBar_textBackground) {
                Resources resources = this.getResources();
                int resourceId = typedArray.getResourceId(index, R.mipmap.bg_seekbar_text);
                textBackground = BitmapFactory.decodeResource(resources, resourceId);
                Bitmap bg = this.textBackground;
                this.backgroundWidth = bg.getWidth();
                bg = this.textBackground;
                this.backgroundHeight = bg.getHeight();
            } else if (index == R.styleable.NumberSeekBar_textOrientation) {
                this.textOrientation = typedArray.getInt(index, TEXT_ORIENTATION_TOP);
            }
        }
        typedArray.recycle();
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.textColor);
        this.paint.setTextSize(this.textSize);
        // Half the bubble width on each side lets a bubble drawn at offset dx centre over the
        // thumb, and its height plus 5 goes on the side where it is drawn; for example, an 80x40
        // bubble gives side padding 40 and top padding 45.
        if (this.textOrientation == TEXT_ORIENTATION_TOP) {
            this.setPadding((int) Math.ceil((double) this.backgroundWidth) / 2,
                    (int) Math.ceil((double) this.backgroundHeight) + 5,
                    (int) Math.ceil((double) this.backgroundWidth) / 2,
                    0);
        } else {
            this.setPadding((int) Math.ceil((double) this.backgroundWidth) / 2,
                    0,
                    (int) Math.ceil((double) this.backgroundWidth) / 2,
                    (int) Math.ceil((double) this.backgroundHeight) + 5);
        }
    }

    /**
     * Every third call multiplies the base step by the current multiplier and then raises the
     * multiplier, until it passes keyStepThreshold. For example, base 6000 and threshold 3: call 3
     * sets 12000, call 6 sets 18000, and call 9 changes nothing because 4 exceeds 3. A base of 0
     * never accelerates.
     */
    private final void accelerateKeyPress() {
        --this.keyRepeatCounter;
        if (this.keyRepeatCounter <= 0) {
            if (this.keyAccelerationStep <= this.keyStepThreshold &&
                    keyProgressIncrement != 0) {
                this.setKeyProgressIncrement(this.keyAccelerationStep * this.keyProgressIncrement);
                this.keyAccelerationStep++;
            }
            this.keyRepeatCounter = 3;
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds; for example, 3725 gives 01:02:05. Hours are
     * not wrapped, so 100 hours prints as 100:00:00.
     */
    private final String formatTime(int totalSeconds) {
        int totalMinutes = totalSeconds / 60;
        int hours = totalMinutes / 60;
        int seconds = totalSeconds % 60;
        int minutes = totalMinutes % 60;
        Locale locale = Locale.US;
        String format = "%02d:%02d:%02d";
        format = String.format(locale, format, Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
        return format;
    }

    /**
     * Stores the label for the current progress in whole seconds, its width, and a baseline of
     * half the background height plus half the text height (descent minus the negative ascent).
     */
    private final void getTextLocation() {
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        this.currentText = this.formatTime(this.getProgress() / 1000);
        this.textWidth = this.paint.measureText(this.currentText);
        this.textY = this.backgroundHeight / 2.0f + (fontMetrics.descent - fontMetrics.ascent) / 2.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (this) {
            Canvas canvas2 = canvas;
            super.onDraw(canvas2);
            this.getTextLocation();
            Rect rect = this.getProgressDrawable().getBounds();
            // Horizontal offset of the bubble: track width times the progress fraction, so a 600
            // px track at 30000 of 120000 gives 150.
            float dx = (float) rect.width() * ((float) this.getProgress() / (float) this.getMax());
            float dy = 0.0f;
            if (this.textOrientation != TEXT_ORIENTATION_TOP) {
                // Any value other than TOP moves the background below the track by its own height
                // plus 10 pixels, matching the padding; TOP draws it at the top.
                dy = this.backgroundHeight + (float) 10;
            }
            // Offsets the label by half the difference between the bubble width and the text
            // width, then by dx; a bubble of 80 and text of 60 give 10 plus dx.
            float textX = Math.abs(this.backgroundWidth -
                    this.textWidth) / (float) 2 + dx;
            // Text baseline, nudged down by a share of the background height
            double f = (double) this.textY + (double) dy + (double) this.backgroundHeight * 0.16 / 2;
            Canvas canvas3 = canvas;
            Bitmap bg = this.textBackground;
            // Without a textBackground attribute only the text is drawn.
            if (bg != null) {
                canvas3.drawBitmap(bg, dx, dy, this.paint);
            }
            String curText = this.currentText;
            // For example, a background height of 40 adds 40 * 0.16 / 2 = 3.2 to textY plus dy,
            // and the result is then raised by scaleSize(8).
            canvas3.drawText(curText, textX, (float) (f - ScreenUtils.scaleSize(8)), this.paint);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean n;
        n = false;
        int i = this.getProgress();
        switch (keyCode) {
            // D-pad left: at 0 the key is consumed with no change; otherwise the step may grow
            // first, then progress drops by the current key increment.
            case 21: {
                if (i <= 0) {
                    n = true;
                } else {
                    this.accelerateKeyPress();
                    if (this.isEnabled()) {
                        this.setProgress(i - this.getKeyProgressIncrement());
                        n = true;
                    } else {
                        // A disabled bar leaves the key to SeekBar's default handling.
                        n = super.onKeyDown(keyCode, keyEvent);
                    }
                }

                break;
            }

            // D-pad right mirrors the left key, stopping at getMax instead of 0.
            case 22: {
                if (i >= this.getMax()) {
                    n = true;
                } else {
                    this.accelerateKeyPress();
                    if (this.isEnabled()) {
                        this.setProgress(i + this.getKeyProgressIncrement());
                        n = true;
                    } else {
                        n = super.onKeyDown(keyCode, keyEvent);
                    }
                }
                break;
            }
            default: {
                n = super.onKeyDown(keyCode, keyEvent);
                break;
            }
        }
        return n;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Left falls through to right, so releasing either key resets the counter and multiplier
        // and restores the base step, and the next press starts slow again.
        switch (keyCode) {
            case 21: {
            }
            case 22: {
                this.keyRepeatCounter = 3;
                this.keyAccelerationStep = 2;
                this.setKeyProgressIncrement(this.keyProgressIncrement);
            }
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public void setMax(int max) {
        super.setMax(max);
        // Picks the base step and growth limit by range, e.g. 7,200,000 gives 14,400 with limit
        // 30, 900,000 gives 9,000 with limit 10, and 300,000 gives 6,000 with limit 3; a range
        // under 50 gives a base of 0.
        if (max >= 3600000) {
            this.keyStepThreshold = 30;
            this.keyProgressIncrement = this.getMax() / 500;
        } else if (max >= 1800000) {
            this.keyStepThreshold = 20;
            this.keyProgressIncrement = this.getMax() / 500;
        } else if (max >= 600000) {
            this.keyStepThreshold = 10;
            this.keyProgressIncrement = this.getMax() / 100;
        } else {
            this.keyStepThreshold = 3;
            this.keyProgressIncrement = this.getMax() / 50;
        }
        // Applies the new base at once so plain key presses use it before any acceleration.
        this.setKeyProgressIncrement(this.keyProgressIncrement);
    }

    public static final class NumberSeekBarHelper {
        private NumberSeekBarHelper() {
        }

        public NumberSeekBarHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
