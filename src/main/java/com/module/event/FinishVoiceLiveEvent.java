package com.module.event;

/**
 * Asks the voice-search live screen to finish.
 */
public final class FinishVoiceLiveEvent {
}
