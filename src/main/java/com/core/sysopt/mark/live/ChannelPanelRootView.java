/*
 * FrameLayout that clamps the insert position passed to addView(child, index).
 */
package com.core.sysopt.mark.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Root of the live channel page. Panels are put in at a z-order position; a position past the
 * children it holds puts the panel on top.
 */
public class ChannelPanelRootView extends FrameLayout {
    public ChannelPanelRootView(Context context) {
        super(context);
    }

    public ChannelPanelRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index) {
        // With 3 children, index 5 becomes 3, which adds the panel last so it is drawn on top. An
        // index of -1 stays -1, which FrameLayout also treats as append.
        super.addView(child, Math.min(index, getChildCount()));
    }
}
