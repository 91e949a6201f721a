package com.module.event;

/**
 * The live column tree has been loaded.
 */
public final class RequestLiveColumnSuccessEvent {
}
