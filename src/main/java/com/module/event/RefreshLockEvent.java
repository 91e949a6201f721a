package com.module.event;

/**
 * Channel locks changed; locked views should be redrawn.
 */
public final class RefreshLockEvent {
}
