package com.module.event;

/**
 * The free-area column data has been loaded.
 */
public final class FreeColumnGetDataEvent {
}
