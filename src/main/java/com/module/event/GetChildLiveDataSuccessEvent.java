/*
 * Immutable event that names both the column and the screen type, so a listener can act only when
 * both match what it shows.
 */
package com.module.event;


/**
 * A live group's channels have been loaded for the screen of parentType.
 */
public final class GetChildLiveDataSuccessEvent {
    private final int columnId;
    private final String parentType;

    public GetChildLiveDataSuccessEvent(int columnId, String parentType) {
        this.columnId = columnId;
        this.parentType = parentType;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getParentType() {
        return parentType;
    }
}
