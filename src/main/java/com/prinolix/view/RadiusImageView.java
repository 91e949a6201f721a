/*
 * An image view that paints a highlight drawable over its content while it has focus or while
 * setForceFocus(true) is in effect. onSizeChanged keeps the drawable's bounds equal to the view's
 * size, so the frame covers the whole view.
 */
package com.prinolix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import highlight.HighlightDrawable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RadiusImageView extends AppCompatImageView {
    public Map cache;
    private final HighlightDrawable focusDrawable;
    private boolean forceFocus;

    public RadiusImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.cache = new LinkedHashMap();
        this.focusDrawable = new HighlightDrawable();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The image is drawn first, so the highlight lands on top of it.
        super.draw(canvas);
        // The focus frame is drawn while focused or while focus is forced
        if (isFocused() || this.forceFocus) {
            this.focusDrawable.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.focusDrawable.setBounds(0, 0, width, height);
    }

    public final void setForceFocus(boolean forceFocus) {
        this.forceFocus = forceFocus;
        // The view is redrawn straight away, so the frame appears or disappears without waiting
        // for a focus change.
        invalidate();
    }
}
