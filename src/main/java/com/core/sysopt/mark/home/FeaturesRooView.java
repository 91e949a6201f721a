/*
 * Plain FrameLayout subclass whose only constructor takes an AttributeSet, so it is created
 * through layout inflation; it adds no behaviour.
 */
package com.core.sysopt.mark.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the Features home tab's poster grid (id mLayoutPoster): the tab enters focus through it and
 * asks it whether one of its posters holds the focus.
 */
public class FeaturesRooView extends FrameLayout {

    public FeaturesRooView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
