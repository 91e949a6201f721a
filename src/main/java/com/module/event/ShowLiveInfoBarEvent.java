package com.module.event;

/**
 * Asks the live screen to show its info bar.
 */
public final class ShowLiveInfoBarEvent {
}
