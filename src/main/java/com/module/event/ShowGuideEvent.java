/*
 * Immutable event holding the GuideType that selects which overlay to show, fixed at construction.
 */
package com.module.event;

import app.data.GuideDialog.GuideType;

/**
 * Asks the live screen to show a guide overlay.
 */
public final class ShowGuideEvent {
    private final GuideType type;

    public ShowGuideEvent(GuideType type) {
        this.type = type;
    }

    public GuideType getType() {
        return type;
    }
}
