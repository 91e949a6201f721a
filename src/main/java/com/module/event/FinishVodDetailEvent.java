package com.module.event;

/**
 * Asks an open VOD detail screen to finish.
 */
public final class FinishVodDetailEvent {
}
