package com.module.event;

/**
 * Asks the live list to switch to all channels.
 */
public final class ChangeListToAllChannelEvent {
}
