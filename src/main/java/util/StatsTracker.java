/*
 * Both calls pass the version code and an event name to EventTracker.track; the start name ends in
 * the guide version, e.g. guide 3 gives guide_start_3.
 */
package util;

import tracking.EventTracker;

/** Marks the start and end of the guide page, keyed by the app version code. */
public final class StatsTracker {
    private StatsTracker() {
    }

    public static void onPageStart(int versionCode, int guideVersionCode) {
        EventTracker.track(versionCode, "guide_start_" + guideVersionCode);
    }

    public static void onPageEnd(int versionCode) {
        EventTracker.track(versionCode, "guide_end");
    }
}
