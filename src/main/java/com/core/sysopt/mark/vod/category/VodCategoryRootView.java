/*
 * A frame-layout root that can only be inflated from XML, since (Context, AttributeSet) is its
 * sole constructor. Measure, layout and draw each pass their arguments straight to
 * AutoFrameLayout, so children are sized, placed and painted exactly as the superclass does it.
 */
package com.core.sysopt.mark.vod.category;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoFrameLayout;

public class VodCategoryRootView extends AutoFrameLayout {

    public VodCategoryRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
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
