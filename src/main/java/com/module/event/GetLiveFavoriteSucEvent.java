package com.module.event;

/**
 * The favourite channels have been loaded.
 */
public final class GetLiveFavoriteSucEvent {
}
