package com.module.event;

/**
 * Asks the live screen to play from the selected channel list.
 */
public final class PlaySelectedChannelListEvent {
}
