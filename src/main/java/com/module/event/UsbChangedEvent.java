package com.module.event;

/**
 * A USB storage device was attached or detached.
 */
public final class UsbChangedEvent {
}
