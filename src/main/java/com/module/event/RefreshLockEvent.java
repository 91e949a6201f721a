/*
 * Immutable event holding one boolean, fixed at construction and read through isLocked. It carries
 * the state of no other channel.
 */
package com.module.event;

/**
 * Channel locks changed; locked views should be redrawn. isLocked is the new lock state of the
 * channel selected in the list.
 */
public final class RefreshLockEvent {
    private final boolean isLocked;

    public RefreshLockEvent(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public boolean isLocked() {
        return isLocked;
    }
}
