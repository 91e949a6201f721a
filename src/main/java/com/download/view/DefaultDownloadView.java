/*
 * Draws one of three placeholder screens for a download list: a centered message when there is no
 * network, or a scaled picture with a message below it for an empty list or a missing USB disk.
 * The show methods set the shared state field and request a redraw. draw reads state to pick a
 * branch, and decodeScaledBitmap reads it again to choose the picture's target width. Both paints
 * are created lazily on first use.
 */
package com.download.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.download.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ranges.RangesKt;

import screen.ScreenUtils;

/**
 * 默认下载显示界面
 */
public final class DefaultDownloadView extends View {
    public Map _$_findViewCache;

    /**
     * usbImageWidth and contentImageWidth are the scaled pixel widths that decodeScaledBitmap
     * resizes pictures to, and draw centers the pictures with them.
     */
    private final int usbImageWidth;

    private final int contentImageWidth;

    /**
     * Gap between a picture's bottom and its message. In the no-internet branch it is added to
     * another scaled 60, so the text starts twice that far down.
     */
    private final int textOffset;

    private final Lazy paint$delegate;

    private final Lazy textPaint$delegate;

    /**
     * The show methods only ever assign these three values to state, and draw treats any value
     * other than the first two as the no-USB screen.
     */
    private final int stateNoInternet;

    private final int stateEmpty;

    private final int stateNoUsb;

    private int state;

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(this.measureWidth(widthMeasureSpec), this.measureHeight(heightMeasureSpec));
    }

    /**
     * Decodes twice: the first pass reads only the size, and the second scales the picture.
     * Example: a 600x300 picture with a 396 target gives inDensity 600 and inTargetDensity 396,
     * which yields a 396x198 bitmap. The target follows state, so the picture requested must match
     * the current state.
     */
    private final Bitmap decodeScaledBitmap(int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.getContext().getResources(), id, options);
        // 以原图宽度为源密度、目标宽度为目标密度，解码后宽度即为目标宽度
        options.inDensity = options.outWidth;
        options.inTargetDensity = this.state == this.stateNoUsb ? this.usbImageWidth : this.contentImageWidth;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(this.getContext().getResources(), id, options);
        return bitmap;
    }

    private final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = null;
        if (context != null) {
            array = context.obtainStyledAttributes(attrs, R.styleable.DefaultDownloadView, defStyleAttr, 0);
        }

        if (array != null) {
            array.recycle();
        }

        // -1 is opaque white. This first access creates the lazy text paint during construction.
        this.getTextPaint().setColor(-1);
        this.getTextPaint().setTextSize(ScreenUtils.scaleFontSize(28));
    }

    /**
     * Under EXACTLY (1073741824) the parent's size is used. Otherwise a scaled default of 380
     * applies, capped under AT_MOST (Integer.MIN_VALUE). For example, a default of 380 with
     * AT_MOST 300 gives 300.
     */
    private final int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int height;
        if (specMode == 1073741824) {
            height = specSize;
        } else {
            height = ScreenUtils.scaleSize(380);
            if (specMode == Integer.MIN_VALUE) {
                height = RangesKt.coerceAtMost(height, specSize);
            }
        }

        return height;
    }

    /**
     * Follows the same rules as measureHeight, with a scaled default of 1234.
     */
    private final int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int width;
        if (specMode == 1073741824) {
            width = specSize;
        } else {
            width = ScreenUtils.scaleSize(1234);
            if (specMode == Integer.MIN_VALUE) {
                width = RangesKt.coerceAtMost(width, specSize);
            }
        }

        return width;
    }

    private final Paint getPaint() {
        return (Paint) this.paint$delegate.getValue();
    }

    private final TextPaint getTextPaint() {
        return (TextPaint) this.textPaint$delegate.getValue();
    }

    /**
     * Each message is laid out centered across the full view width. The translate sits between
     * save and restore so that its offset does not carry into later drawing.
     */
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int currentState = this.state;
        if (currentState == this.stateNoInternet) {
            StaticLayout layout = new StaticLayout(this.getResources().getString(R.string.download_no_internet), this.getTextPaint(), this.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
            canvas.save();
            canvas.translate(0.0F, (float) ScreenUtils.scaleFontSize(60) + this.textOffset);
            layout.draw(canvas);
            canvas.restore();
        } else if (currentState == this.stateEmpty) {
            Bitmap bitmap = this.decodeScaledBitmap(R.mipmap.img_no_download_content);
            // Integer centering: a view 1234 wide and a picture 396 wide give x = 838 / 2 = 419.
            canvas.drawBitmap(bitmap, (this.getWidth() - this.contentImageWidth) / 2, 0.0F, this.getPaint());
            StaticLayout layout = new StaticLayout(this.getResources().getString(R.string.download_empty), this.getTextPaint(), this.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
            canvas.save();
            // The text starts at the decoded bitmap's real height plus textOffset.
            canvas.translate(0.0F, (float) bitmap.getHeight() + this.textOffset);
            layout.draw(canvas);
            canvas.restore();
        } else {
            Bitmap bitmap = this.decodeScaledBitmap(R.mipmap.img_no_usb_disk);
            canvas.drawBitmap(bitmap, (this.getWidth() - this.usbImageWidth) / 2, 0.0F, this.getPaint());
            StaticLayout layout = new StaticLayout(this.getResources().getString(R.string.download_insert_usb), this.getTextPaint(), this.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
            canvas.save();
            canvas.translate(0.0F, (float) bitmap.getHeight() + this.textOffset);
            layout.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * Each show method redraws only when the state actually changes, so repeated calls do nothing.
     */
    public final void showEmpty() {
        if (state != stateEmpty) {
            state = stateEmpty;
            invalidate();
        }
    }

    public final void showNoUsb() {
        if (state != stateNoUsb) {
            state = stateNoUsb;
            invalidate();
        }
    }

    public final void showNoInternet() {
        if (state != stateNoInternet) {
            state = stateNoInternet;
            invalidate();
        }
    }

    /**
     * Every field is assigned before initView runs, because initView reaches the text paint
     * through its lazy delegate.
     */
    public DefaultDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this._$_findViewCache = new LinkedHashMap();
        this.usbImageWidth = ScreenUtils.scaleSize(189);
        this.contentImageWidth = ScreenUtils.scaleSize(396);
        this.textOffset = ScreenUtils.scaleFontSize(60);
        this.paint$delegate = LazyKt.lazy(PaintSupplier.INSTANCE);
        this.textPaint$delegate = LazyKt.lazy(TextPaintSupplier.INSTANCE);
        this.stateNoInternet = 1;
        this.stateEmpty = 2;
        this.stateNoUsb = 3;
        state = stateNoUsb;
        this.initView(context, attrs, 0);
    }
}
