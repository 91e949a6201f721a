/*
 * Immutable event holding one flag, fixed at construction and read through getShow.
 */
package com.module.event;

/**
 * A live guide opened (true) or closed (false).
 */
public final class LiveGuideShow {
    private final boolean show;

    public LiveGuideShow(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }
}
