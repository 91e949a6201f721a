package com.module.event;

/**
 * A subtitle track was selected.
 */
public final class SubtitleSelectEvent {
}
