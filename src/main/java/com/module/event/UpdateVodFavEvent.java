package com.module.event;

/**
 * A VOD favourite was added or removed.
 */
public final class UpdateVodFavEvent {
}
