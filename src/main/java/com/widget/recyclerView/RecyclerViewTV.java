/*
 * Sets up focus-friendly defaults in the constructor and adds two opt-in behaviours: centring a
 * row when it takes focus, and swallowing D-pad left on the first item. Both flags start false, so
 * apart from the defaults a plain instance behaves like RecyclerView.
 */
package com.widget.recyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for D-pad screens: focusable, keeps its children's focus order.
 */
public class RecyclerViewTV extends RecyclerView {

    public RecyclerViewTV(Context context) {
        this(context, null);
    }

    public RecyclerViewTV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewTV(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Children are offered focus first; the list itself takes focus only when none of them
        // does.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setChildrenDrawingOrderEnabled(true);
        // With no item animator, adapter changes apply at once instead of animating.
        setItemAnimator(null);
    }

    private boolean selectedItemAtCentered;
    private boolean interceptLeftEvent;

    /** When true, a row that takes the focus is scrolled to the middle of the list. */
    public void setSelectedItemAtCentered(boolean centered) {
        this.selectedItemAtCentered = centered;
    }

    /** When true, d-pad left on the first row is kept inside the list instead of moving focus out. */
    public void setInterceptLeftEvent(boolean intercept) {
        this.interceptLeftEvent = intercept;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (selectedItemAtCentered && child != null) {
            boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
            // Scrolls so that the child's centre meets the list's centre. In a list 1000 high, a
            // child at top 700 with height 200 has its centre at 800, so the list scrolls 300
            // down. With no layout manager the vertical branch runs.
            if (horizontal) {
                smoothScrollBy((child.getLeft() + child.getWidth() / 2) - getWidth() / 2, 0);
            } else {
                smoothScrollBy(0, (child.getTop() + child.getHeight() / 2) - getHeight() / 2);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (interceptLeftEvent && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            View focused = getFocusedChild();
            // Only the key-down on the first adapter item is consumed; the matching key-up still
            // goes to super.
            if (focused != null && getChildAdapterPosition(focused) == 0) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
