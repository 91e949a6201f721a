/*
 * Remembers the selected row of a ListView while it is unfocused and selects that row again when
 * focus returns, as long as the row still exists in the adapter.
 */
package com.prinolix.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list for the remote: when it gains focus again, the row that was selected before keeps the selection.
 */
public class MainFocusListView extends ListView {
    private int lastSelected;

    public MainFocusListView(Context context) {
        this(context, null);
    }

    public MainFocusListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (!gainFocus) {
            // getSelectedItemPosition returns -1 when nothing is selected, and Math.max turns that
            // into 0.
            lastSelected = Math.max(0, getSelectedItemPosition());
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Runs after super so it overrides any selection the base class makes while taking focus;
        // the count check skips the restore when the list has shrunk, for example from 10 rows to
        // 3 with row 7 remembered.
        if (gainFocus && getAdapter() != null && lastSelected < getAdapter().getCount()) {
            setSelection(lastSelected);
        }
    }
}
