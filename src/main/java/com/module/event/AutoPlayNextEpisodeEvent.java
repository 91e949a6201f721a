package com.module.event;

/**
 * The next episode starts on its own.
 */
public final class AutoPlayNextEpisodeEvent {
}
