/*
 * Plain FrameLayout subclass with the two usual constructors, usable from code or from a layout;
 * it adds no behaviour of its own.
 */
package com.core.sysopt.mark.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the live reservation page.
 */
public class LiveReserveRootView extends FrameLayout {
    public LiveReserveRootView(Context context) {
        super(context);
    }

    public LiveReserveRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
