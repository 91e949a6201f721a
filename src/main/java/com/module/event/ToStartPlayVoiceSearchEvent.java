package com.module.event;

/**
 * Asks the voice live list to start playing.
 */
public final class ToStartPlayVoiceSearchEvent {
}
