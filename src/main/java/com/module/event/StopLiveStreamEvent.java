package com.module.event;

/**
 * Asks the live player to stop.
 */
public final class StopLiveStreamEvent {
}
