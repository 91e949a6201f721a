/*
 * Immutable event carrying the screen type string, so a listener can compare it with its own type
 * before it starts.
 */
package com.module.event;


/**
 * Asks the live screen of parentType to start playing.
 */
public final class ToStartPlayEvent {
    private final String parentType;

    public ToStartPlayEvent(String parentType) {
        this.parentType = parentType;
    }

    public String getParentType() {
        return parentType;
    }
}
