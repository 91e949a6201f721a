/*
 * A frame-layout root that is inflated from XML through its only constructor. Measure and layout
 * go straight to AutoFrameLayout, and drawing does too once a text describing this view has been
 * built.
 */
package com.core.sysopt.mark.vod.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoFrameLayout;

public class VodDetailRootView extends AutoFrameLayout {

    public VodDetailRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Trace text is built but not logged
        StringBuilder traceInfo=new StringBuilder("dispatchDraw->trace info:");
        // Appending this view uses View.toString, so the text describes the particular instance
        // that is being drawn.
        traceInfo.append(this);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
