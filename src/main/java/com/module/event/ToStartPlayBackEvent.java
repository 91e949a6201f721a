/*
 * Immutable event that carries only the channel code as a string. No programme or time is
 * included.
 */
package com.module.event;


/**
 * Asks the live screen to play back a programme of a channel.
 */
public final class ToStartPlayBackEvent {
    private final String channelCode;

    public ToStartPlayBackEvent(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }
}
