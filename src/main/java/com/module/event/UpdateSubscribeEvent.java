package com.module.event;

/**
 * A subscription (reservation) was added or removed.
 */
public final class UpdateSubscribeEvent {
}
