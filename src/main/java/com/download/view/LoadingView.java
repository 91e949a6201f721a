/*
 * Draws a ring of eight dots that spins while the view is visible. onSizeChanged builds the
 * geometry from the width: a dot path, a dash effect that stamps the dot evenly along a circle,
 * and a sweep gradient on the paint. onDraw turns the canvas 45 degrees further on each frame and,
 * while startAnimation is set, schedules the next frame after 100 ms. onVisibilityChanged sets
 * that flag.
 */
package com.download.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.download.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.download.DensityUtil;

import kotlin.ranges.RangesKt;

/**
 * 加载动画控件
 */
public final class LoadingView extends View {
    public Map _$_findViewCache;

    private final Lazy paint$delegate;

    private final Path dashPath;

    private final Path circlePath;

    private final PathMeasure pathMeasure;

    /**
     * While this is true, each onDraw schedules another frame, so the loop ends at the first draw
     * after it turns false.
     */
    private boolean startAnimation;

    private float rotationAngle;

    private float radius;

    private float dashRadius;

    private PathDashPathEffect dashEffect;

    private final Paint getPaint() {
        return (Paint) this.paint$delegate.getValue();
    }

    private final boolean getStartAnimation() {
        return this.startAnimation;
    }

    /**
     * postInvalidate starts the onDraw loop when the flag becomes true.
     */
    private final void setStartAnimation(boolean startAnimation) {
        this.startAnimation = startAnimation;
        this.postInvalidate();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.getPaint().setPathEffect(this.dashEffect);
        // The angle climbs 45, 90, and so on up to 360, then resets to 0 before 45 is added.
        // Because the eight dots sit 45 degrees apart, the gradient completes a turn every 8
        // frames, which is about 0.8 s.
        if (this.rotationAngle >= (float) 360) {
            this.rotationAngle = 0.0F;
        }

        this.rotationAngle += (float) 45;
        canvas.rotate(this.rotationAngle, (float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F);
        canvas.drawCircle((float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F, this.radius, this.getPaint());
        this.getPaint().setPathEffect(null);
        if (this.getStartAnimation()) {
            this.postInvalidateDelayed(100L);
        }

    }

    /**
     * Falls back to a 66 dp square, capped under AT_MOST and replaced by the parent's size under
     * EXACTLY.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        if (widthMode == 1073741824) {
            width = widthSize;
        } else {
            width = (int) DensityUtil.dpToPx(66.0F);
            if (widthMode == Integer.MIN_VALUE) {
                width = RangesKt.coerceAtMost(width, widthSize);
            }
        }

        int height;
        if (heightMode == 1073741824) {
            height = heightSize;
        } else {
            height = (int) DensityUtil.dpToPx(66.0F);
            if (heightMode == Integer.MIN_VALUE) {
                height = RangesKt.coerceAtMost(height, heightSize);
            }
        }

        this.setMeasuredDimension(width, height);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.circlePath.reset();
        // Example: a width of 200 gives a radius of 100 and a dot radius of 20.
        this.radius = (float) this.getWidth() / 2.0F;
        this.dashRadius = (float) this.getWidth() / 10.0F;
        // The gradient sweeps from transparent (0) to color_main around the center, so the dots
        // fade in along the ring.
        SweepGradient gradient = new SweepGradient((float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F, 0, this.getResources().getColor(R.color.color_main));
        this.getPaint().setShader(gradient);
        this.dashPath.addCircle(0.0F, this.dashRadius, this.dashRadius, Path.Direction.CW);
        this.circlePath.addCircle((float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F, this.radius, Path.Direction.CW);
        // Example: a radius of 100 gives a circumference of about 628.3. With the new paint's
        // stroke width of 0, a dot is stamped every 78.5 px at a phase of 30.
        this.pathMeasure.setPath(this.circlePath, false);
        // 沿圆周排布 8 个小圆点
        this.dashEffect = new PathDashPathEffect(this.dashPath, (this.pathMeasure.getLength() - this.getPaint().getStrokeWidth()) / 8, this.dashRadius * 1.5F, PathDashPathEffect.Style.ROTATE);
    }

    /**
     * A visibility of 0 is View.VISIBLE, and any other value stops the animation.
     */
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.setStartAnimation(visibility == 0);
    }

    /**
     * dashEffect stays null until the first onSizeChanged.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this._$_findViewCache = new LinkedHashMap();
        this.paint$delegate = LazyKt.lazy(LoadingPaintSupplier.INSTANCE);
        this.dashPath = new Path();
        this.circlePath = new Path();
        this.pathMeasure = new PathMeasure();
    }
}
