package com.module.event;

/**
 * The launch ad configuration has been loaded.
 */
public final class AdLoadCompleteEvent {
}
