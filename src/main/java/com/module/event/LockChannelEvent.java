/*
 * Immutable event that hands listeners the same Channel reference that was given to its
 * constructor.
 */
package com.module.event;

import com.rentarex.result.Channel;

/**
 * A channel was locked or unlocked.
 */
public final class LockChannelEvent {
    private final Channel channel;

    public LockChannelEvent(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }
}
