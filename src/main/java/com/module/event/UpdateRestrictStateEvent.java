package com.module.event;

/**
 * The child-lock (restricted content) setting changed.
 */
public final class UpdateRestrictStateEvent {
}
