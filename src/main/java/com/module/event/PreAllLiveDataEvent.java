/*
 * Immutable event holding one int column id, fixed at construction and read through getColumnId.
 */
package com.module.event;


/**
 * The channel list of the last played column is ready to be shown.
 */
public final class PreAllLiveDataEvent {
    private final int columnId;

    public PreAllLiveDataEvent(int columnId) {
        this.columnId = columnId;
    }

    public int getColumnId() {
        return columnId;
    }
}
