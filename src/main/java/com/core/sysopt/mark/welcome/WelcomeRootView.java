/*
 * A LinearLayout root whose child drawing runs inside a try block. Any RuntimeException thrown by
 * the superclass draw is caught and thrown again, while measure and layout go straight to the
 * superclass.
 */
package com.core.sysopt.mark.welcome;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WelcomeRootView extends LinearLayout {

    public WelcomeRootView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (RuntimeException e) {
            final String exceptionTipMessage = "find exception and view is " + this;
            // Rethrowing the same object keeps its type and stack trace, so callers see exactly
            // what the superclass threw.
            throw e;
        }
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
