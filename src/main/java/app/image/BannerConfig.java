/*
 * Holds the banner duration, 3 by default, in a static field that every caller shares through
 * INSTANCE.
 */
package app.image;

public final class BannerConfig {
    public static final BannerConfig INSTANCE = new BannerConfig();

    private static int duration = 3;

    public final int getDuration() {
        return duration;
    }

    private BannerConfig() {}

    public final void setDuration(int duration) {
        this.duration = duration;
    }
}
