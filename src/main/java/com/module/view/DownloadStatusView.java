/*
 * Draws a round download indicator. A full circle forms the track, and an arc drawn clockwise from
 * the top sweeps in proportion to fraction. Inside, a down arrow shows while in progress, and a
 * check mark once fraction equals exactly 1. Callers drive it through setFraction, which stores
 * the value and invalidates so onDraw repaints. onSizeChanged derives the stroke width, arc bounds
 * and inner inset from the view width, and onDraw reads them, so a draw before the first size
 * change uses the initial stroke of 2 and an inset of 0.
 */
package com.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DownloadStatusView extends View {

    /**
     * The Kotlin lazy delegate builds the anti-aliased Paint on first use, and every draw then
     * reuses it.
     */
    private  Lazy paint$delegate;
    private  RectF arcBounds;
    private float fraction;
    private float inset;
    private float strokeWidth;
    private  Path crossPath;
    private  Path checkPath;
    public  Map viewCache = new LinkedHashMap();

    public DownloadStatusView( Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint$delegate = LazyKt.lazy(() -> new Paint(Paint.ANTI_ALIAS_FLAG));
        this.arcBounds = new RectF();
        this.strokeWidth = 2.0F;
        this.crossPath = new Path();
        this.checkPath = new Path();
    }

    private  Paint getPaint() {
        Lazy delegate = this.paint$delegate;
        return (Paint)delegate.getValue();
    }

    public final float getFraction() {
        return this.fraction;
    }

    @Override
    protected void onDraw( Canvas canvas) {
        super.onDraw(canvas);
        this.getPaint().setStyle(Paint.Style.STROKE);
        this.getPaint().setStrokeWidth(this.strokeWidth);
        this.getPaint().setColor(Color.parseColor("#b3b3b3"));
        // The radius is half the width minus the stroke, and arcBounds is inset by the same
        // stroke, so the arc lies on this circle. At a size of 120 the stroke is 10, the radius
        // 50, and the bounds run from 10 to 110.
        canvas.drawCircle((float)this.getWidth() / (float)2, (float)this.getHeight() / (float)2, (float)this.getWidth() / (float)2 - this.strokeWidth, this.getPaint());
        this.getPaint().setColor(Color.parseColor("#0fbd13"));
        // Starting at -90 degrees puts the arc's start at the top. A fraction of 0.25 sweeps 90
        // degrees and ends at the right side.
        canvas.drawArc(this.arcBounds, -90.0F, (float)360 * this.getFraction(), false, this.getPaint());
        this.getPaint().setStrokeCap(Paint.Cap.ROUND);
        float current = this.getFraction();
        float complete = (float)1;
        Path path;
        // This is exact float equality, so a fraction of 0.999 still shows the arrow.
        if (current == complete) {
            // Finished: draw a check mark.
            this.getPaint().setColor(Color.parseColor("#0fbd13"));
            path = this.checkPath;
            path.reset();
            // At a size of 120 the inset is 36, so the check runs from (36, 60) down to (54, 80)
            // and up to (84, 36).
            path.moveTo(this.inset, (float)this.getHeight() / (float)2);
            path.lineTo(this.inset * 1.5F, (float)(this.getHeight() * 2) / (float)3);
            path.lineTo((float)this.getWidth() - this.inset, this.inset);
            canvas.drawPath(this.checkPath, this.getPaint());
        } else {
            // In progress: draw a downward arrow.
            this.getPaint().setColor(-1);
            path = this.crossPath;
            path.reset();
            path.moveTo((float)this.getWidth() / (float)2, this.inset);
            path.lineTo((float)this.getWidth() / (float)2, (float)this.getHeight() - this.inset);
            // The second moveTo starts a separate stroke, so the shaft and the two-sided head form
            // one path drawn in a single call.
            path.moveTo(this.inset, (float)this.getHeight() / (float)2);
            path.lineTo((float)this.getWidth() / (float)2, (float)this.getHeight() - this.inset);
            path.lineTo((float)this.getWidth() - this.inset, (float)this.getHeight() / (float)2);
            canvas.drawPath(this.crossPath, this.getPaint());
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stroke and inset scale with width alone: a width of 120 gives a stroke of 10 and an
        // inset of 36. The height only enters the arc bounds and the vertical coordinates.
        this.strokeWidth = (float)this.getWidth() / (float)12;
        this.arcBounds.set(this.strokeWidth, this.strokeWidth, (float)this.getWidth() - this.strokeWidth, (float)this.getHeight() - this.strokeWidth);
        this.inset = (float)this.getWidth() * 0.3F;
    }

    public final void setFraction(float fraction) {
        this.fraction = fraction;
        this.invalidate();
    }
}
