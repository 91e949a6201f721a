package com.module.event;

/**
 * Voice-search results are ready for the voice live list.
 */
public final class SetVoiceSearchLiveDataEvent {
}
