package com.module.event;

/**
 * Live channel data has been loaded.
 */
public final class GetLiveDataSuccessEvent {
}
