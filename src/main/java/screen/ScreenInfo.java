/*
 * Singleton with no state; getWidth reads widthPixels from the system Resources on every call, so
 * nothing is cached.
 */
package screen;

import android.content.res.Resources;

/**
 * The display size in pixels.
 */
public final class ScreenInfo {
    private static final ScreenInfo INSTANCE = new ScreenInfo();

    private ScreenInfo() {
    }

    public static ScreenInfo getInstance() {
        return INSTANCE;
    }

    public int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

}
