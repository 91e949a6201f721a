/*
 * Immutable event, so a listener can ignore loads of columns it does not show.
 */
package com.module.event;


/**
 * All live channels of a column have been loaded.
 */
public final class GetAllLiveDataSuccessEvent {
    private final int columnId;

    public GetAllLiveDataSuccessEvent(int columnId) {
        this.columnId = columnId;
    }

    public int getColumnId() {
        return columnId;
    }
}
