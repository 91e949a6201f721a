package com.module.event;

/**
 * Asks the live screen to select the all-channels tab.
 */
public final class SelectAllChannelTabEvent {
}
