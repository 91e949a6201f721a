/*
 * Keeps rememberedPosition in step with the selection. It is saved when focus leaves and when
 * setSelectionTriggerItemSelect runs, and it is applied again after the base class handles a focus
 * gain. Adapters that implement BaseAdapterImpl are also told the selected row.
 */
package com.widget.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ListView;

import com.widget.custom.adapter.BaseAdapterImpl;

/**
 * ListView that remembers its selected row: when the focus comes back, the row selected before
 * is selected again instead of the first one.
 */
public class MemoryListView extends ListView {
    private int rememberedPosition = INVALID_POSITION;

    public MemoryListView(Context context) {
        super(context);
    }

    public MemoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemoryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Selects the row and reports it to the OnItemSelectedListener right away. */
    public void setSelectionTriggerItemSelect(int position) {
        setSelection(position);
        // Remembered too, so the next focus gain returns to this row.
        rememberedPosition = position;
        if (getAdapter() instanceof BaseAdapterImpl) {
            ((BaseAdapterImpl) getAdapter()).setSelectPosition(position);
        }
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null && getAdapter() != null && position >= 0 && position < getAdapter().getCount()) {
            // getChildAt gives null when the row is not laid out on screen, so the listener may
            // receive a null view.
            listener.onItemSelected(this, getChildAt(position - getFirstVisiblePosition()), position, getAdapter().getItemId(position));
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (!gainFocus) {
            // Saved before super runs. If nothing is selected this is INVALID_POSITION, and the
            // next focus gain then restores nothing.
            rememberedPosition = getSelectedItemPosition();
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Runs after super so that it overrides the row the base class picks. For example, row 7
        // is saved and focus returns, so row 7 is selected again, unless the adapter now has 7
        // rows or fewer.
        if (gainFocus && rememberedPosition != INVALID_POSITION && getAdapter() != null
                && rememberedPosition < getAdapter().getCount()) {
            setSelection(rememberedPosition);
        }
    }
}
