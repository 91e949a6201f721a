package com.module.event;

/**
 * Asks the VOD player to stop.
 */
public final class StopVodPlayEvent {
}
