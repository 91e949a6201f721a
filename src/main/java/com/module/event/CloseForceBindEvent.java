package com.module.event;

/**
 * Asks the force-bind dialog to close.
 */
public final class CloseForceBindEvent {
}
