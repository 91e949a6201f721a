package com.module.event;

/**
 * Asks the live screen to hide the channel-lock view.
 */
public final class HideLockViewEvent {
}
