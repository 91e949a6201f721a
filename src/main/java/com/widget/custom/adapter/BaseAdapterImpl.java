/*
 * Callback an adapter implements so that MemoryListView can push the selected row into it.
 */
package com.widget.custom.adapter;

/**
 * An adapter of a D-pad list (MemoryListView) that marks the selected row, and the row selected
 * in a second, linked list.
 */
public interface BaseAdapterImpl {
    void setSelectPosition(int position);

    void setSecondPosition(int position);
}
