/*
 * Immutable event that passes listeners the TimeInfo reference given to its constructor, read
 * through getTimeInfo.
 */
package com.module.event;

import app.ui.MinuteTicker.TimeInfo;

/**
 * A new minute began; the clock text to show.
 */
public final class TimeChangedEvent {
    private final TimeInfo timeInfo;

    public TimeChangedEvent(TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }
}
