/*
 * Immutable event that carries only the channel code as a string, set once in the constructor.
 */
package com.module.event;


/**
 * Asks the home screen to play the channel a voice search found.
 */
public final class PlayVoiceSearchLiveEvent {
    private final String channelCode;

    public PlayVoiceSearchLiveEvent(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }
}
