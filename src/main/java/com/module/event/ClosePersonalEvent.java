package com.module.event;

/**
 * Asks the user centre to close.
 */
public final class ClosePersonalEvent {
}
