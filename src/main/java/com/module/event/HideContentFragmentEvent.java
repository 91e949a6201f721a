package com.module.event;

/**
 * Asks the live screen to hide its channel-list content fragment.
 */
public final class HideContentFragmentEvent {
}
