/*
 * Wires focus and click listeners onto the item views passed to setChildView and forwards their
 * events to the two listener interfaces the caller sets. Each time an item gains focus it is
 * recorded in lastFocused, and onRequestFocusInDescendants uses that record to send incoming focus
 * back to the same item. The listener fields are read only when an event fires, so they may be set
 * before or after setChildView.
 */
package com.widget.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of items (setChildView) that reports focus moves and clicks on any of them, and hands the
 * focus back to the item focused last when the row itself receives it.
 */
public class CustomLinearLayout extends LinearLayout {
    public interface OnItemFocusChangeListener {
        void onItemFocusChange(View view, boolean hasFocus);

        void onLayoutFocusChange(View v, boolean hasFocus);
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Holds the caller's own array and is never null; getChildViews returns this same array.
     */
    private View[] childViews = new View[0];
    private View lastFocused;
    private int viewDirection;
    private OnItemFocusChangeListener itemFocusChangeListener;
    private OnItemClickListener itemClickListener;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildView(View[] views) {
        // Replaces each item's own focus and click listeners. Null entries are skipped, and a null
        // array becomes an empty one.
        childViews = views == null ? new View[0] : views;
        for (View view : childViews) {
            if (view == null) {
                continue;
            }
            view.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // Only focus gains are recorded, so after the row loses focus this still names
                    // the item to restore.
                    lastFocused = v;
                }
                if (itemFocusChangeListener != null) {
                    itemFocusChangeListener.onItemFocusChange(v, hasFocus);
                }
            });
            view.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v);
                }
            });
        }
        // The row's own focus changes go to onLayoutFocusChange; this listener exists only once
        // setChildView has run.
        setOnFocusChangeListener((v, hasFocus) -> {
            if (itemFocusChangeListener != null) {
                itemFocusChangeListener.onLayoutFocusChange(v, hasFocus);
            }
        });
    }

    public View[] getChildViews() {
        return childViews;
    }

    /** Direction in which the row lays its items out for focus (negative: from the end). */
    public void setViewDirection(int direction) {
        viewDirection = direction;
    }

    public int getViewDirection() {
        return viewDirection;
    }

    public void setOnItemFocusChangeListener(OnItemFocusChangeListener listener) {
        itemFocusChangeListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // The item must be visible, focusable and accept the request. Otherwise, for example when
        // it has been hidden, the default search picks a child by direction.
        if (lastFocused != null && lastFocused.getVisibility() == VISIBLE && lastFocused.isFocusable()
                && lastFocused.requestFocus()) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }
}
