/*
 * Singleton front over AdSlots: each getter reads the current slot from AdSlots.INSTANCE on every
 * call and caches nothing.
 */
package common;

import app.ads2.AdSlots;

/**
 * The ad slots of the home screen's dialogs: the full-screen ad and the interstitial.
 */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    private AdConfig() {
    }

    /** The full-screen (app screen) slot. */
    public final String getPlacement() {
        return AdSlots.INSTANCE.getAppScreen();
    }

    /** The home page interstitial slot. */
    public final String getPlacementId() {
        return AdSlots.INSTANCE.getHomePageAd();
    }
}
