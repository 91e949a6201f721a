/*
 * A relative-layout panel built only through the (Context, AttributeSet) constructor, the one XML
 * inflation uses. Its measure, layout and draw overrides each call the superclass with unchanged
 * arguments, so all of its behavior is AutoRelativeLayout's.
 */
package com.core.sysopt.mark.vod.category;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoRelativeLayout;

public class VodCategoryRightPanel extends AutoRelativeLayout {
    public VodCategoryRightPanel(Context context, AttributeSet attrs) {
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
