package com.module.event;

/**
 * Recommendations have been loaded.
 */
public final class RecommendGetSucEvent {
}
