/*
 * Image view that, on detach, stops any running drawable animation and then clears its image.
 */
package com.core.sysopt.mark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view that drops its drawable once it leaves the window, so a recycled bitmap is never drawn. */
public class TraceRecycledImageView extends AppCompatImageView {
    public TraceRecycledImageView(Context context) {
        super(context);
    }

    public TraceRecycledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TraceRecycledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Drawable drawable = getDrawable();
        // This must happen before the drawable is cleared, since afterwards getDrawable has
        // nothing left to stop.
        if (drawable instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) drawable).stop();
        }
        // After reattachment the view stays empty until a caller sets an image again.
        setImageDrawable(null);
    }
}
