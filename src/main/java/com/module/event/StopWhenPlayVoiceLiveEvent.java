package com.module.event;

/**
 * Asks players to stop before a voice-searched channel plays.
 */
public final class StopWhenPlayVoiceLiveEvent {
}
