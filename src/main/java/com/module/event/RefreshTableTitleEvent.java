package com.module.event;

/**
 * The home tab titles should be redrawn.
 */
public final class RefreshTableTitleEvent {
}
