package com.module.event;

/**
 * The playing channel's position in the list changed.
 */
public final class UpdatePlayIndexItemEvent {
}
