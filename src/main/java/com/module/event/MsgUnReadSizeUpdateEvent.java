package com.module.event;

/**
 * The number of unread push messages changed.
 */
public final class MsgUnReadSizeUpdateEvent {
}
