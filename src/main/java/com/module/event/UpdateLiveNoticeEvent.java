package com.module.event;

/**
 * The live notice should be fetched again.
 */
public final class UpdateLiveNoticeEvent {
}
