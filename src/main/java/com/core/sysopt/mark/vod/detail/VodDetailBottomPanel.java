/*
 * A bottom panel based on AutoRelativeLayout that is created only through the (Context,
 * AttributeSet) constructor used by layout inflation. Its three overrides call the superclass with
 * the same arguments, so measuring, placing and drawing children are unchanged from the
 * superclass.
 */
package com.core.sysopt.mark.vod.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoRelativeLayout;

public class VodDetailBottomPanel extends AutoRelativeLayout {
    public VodDetailBottomPanel(Context context, AttributeSet attrs) {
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
