/*
 * Holds the index of the child to draw on top, and the owning layout must forward its
 * getChildDrawingOrder calls here. bringChildToFront only records the index and asks for a redraw;
 * an index of -1 or one past the child count leaves the order unchanged.
 */
package com.widget.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Brings a child of a layout to the front by drawing order only: the chosen child is drawn last
 * (swapping places with the child that was last), so the children keep their order and layout.
 */
public class WidgetTvViewBring {
    private int position = -1;

    /** The layout must have its children drawing order enabled (FrameMainLayout does). */
    public WidgetTvViewBring(ViewGroup viewGroup) {
    }

    public void bringChildToFront(ViewGroup viewGroup, View child) {
        position = viewGroup.indexOfChild(child);
        if (position != -1) {
            viewGroup.postInvalidate();
        }
    }

    public int getChildDrawingOrder(int childCount, int i) {
        if (position < 0 || position >= childCount) {
            return i;
        }
        // This is a swap: with 4 children and position 1, the drawing order becomes 0, 3, 2, 1.
        if (i == childCount - 1) {
            return position;
        }
        if (i == position) {
            return childCount - 1;
        }
        return i;
    }
}
