package com.module.event;

import app.data.GuideDialog;

/**
 * Asks the live pages to show the guide of the given type.
 */
public final class ShowGuideEvent {
    private final GuideDialog.GuideType type;

    public ShowGuideEvent(GuideDialog.GuideType type) {
        this.type = type;
    }

    public GuideDialog.GuideType getType() {
        return type;
    }
}
