/*
 * Immutable event built once. One event type serves both directions: getMonitor tells a listener
 * which of the two to do for getChannelList.
 */
package com.module.event;

import com.live.db.ChannelList;

/**
 * Start (or stop) watching the lock window of a channel list.
 */
public final class LockMonitorEvent {
    private final ChannelList channelList;
    private final boolean monitor;

    public LockMonitorEvent(ChannelList channelList, boolean monitor) {
        this.channelList = channelList;
        this.monitor = monitor;
    }

    public ChannelList getChannelList() {
        return channelList;
    }

    public boolean getMonitor() {
        return monitor;
    }
}
